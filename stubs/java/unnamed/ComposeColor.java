// Stands in for androidx.compose.ui.graphics.Color: a colour packed in a long (an sRGB colour keeps its
// ARGB int in the high 32 bits), boxed with its value in a.
package unnamed;

public final class ComposeColor {
    /** Black. */
    public static final long b = 0xFF000000L << 32;
    /** Unspecified: a value no sRGB colour has. */
    public static final long g = 16L;
    /** Transparent. */
    public static final long h = 0L;

    public final long a;

    public ComposeColor(long a) {
        this.a = a;
    }

    /** The colour with its alpha replaced. */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(alpha * 255.0f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
