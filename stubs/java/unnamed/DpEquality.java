// Stands in for androidx.compose.ui.unit.Dp equality.
package unnamed;

public final class DpEquality {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
