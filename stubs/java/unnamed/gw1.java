// Stands in for androidx.compose.ui.util.fastRoundToInt.
package unnamed;

public final class gw1 {
    public static int j0(float value) {
        return Math.round(value);
    }
}
