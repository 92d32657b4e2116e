// Stands in for androidx.compose.ui.unit.Dp equality.
package unnamed;

public final class DpEquality {
    public static boolean equals(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
