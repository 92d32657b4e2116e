// Stands in for androidx.compose.ui.util.fastRoundToInt.
package unnamed;

public final class MathHelpers {
    public static int fastRoundToInt(float value) {
        return Math.round(value);
    }
}
