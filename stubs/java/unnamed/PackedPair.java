// Stands in for androidx.compose.ui.unit.DpSize's width and height, packed as two floats in a long.
package unnamed;

public final class PackedPair {
    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
