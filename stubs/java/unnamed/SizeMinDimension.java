// Stands in for androidx.compose.ui.geometry.Size.getMinDimension on a packed size.
package unnamed;

public final class SizeMinDimension {
    public static float getMinDimension(long size) {
        // Compose compares absolute values.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
