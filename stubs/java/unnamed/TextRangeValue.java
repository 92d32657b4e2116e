// Stands in for a boxed androidx.compose.ui.text.TextRange: start in the high 32 bits, end in the low.
package unnamed;

public final class TextRangeValue {
    public final long packed;

    public TextRangeValue(long packed) {
        this.packed = packed;
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
