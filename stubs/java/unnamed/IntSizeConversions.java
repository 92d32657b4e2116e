// Stands in for androidx.compose.ui.unit.IntSize.toSize: packed ints to packed floats.
package unnamed;

public final class IntSizeConversions {
    public static long toSize(long size) {
        float width = (int) (size >> 32);
        float height = (int) (size & 4294967295L);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
