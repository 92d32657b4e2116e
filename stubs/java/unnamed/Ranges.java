// Stands in for androidx.compose.ui.text.TextRange(start, end).
package unnamed;

public final class Ranges {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
