// Stands in for androidx.compose.foundation's shrink of a packed CornerRadius by a value.
package unnamed;

public final class CornerRadiusShrink {
    public static long shrink(float value, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (radius & 4294967295L)) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
