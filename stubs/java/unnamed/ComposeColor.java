// Stands in for androidx.compose.ui.graphics.Color: a colour packed in a long (an sRGB colour keeps its
// ARGB int in the high 32 bits), boxed with its value in value.
package unnamed;

public final class ComposeColor {
    /** Black. */
    public static final long Black = 0xFF000000L << 32;
    /** Unspecified: a value no sRGB colour has. */
    public static final long Unspecified = 16L;
    /** Transparent. */
    public static final long Transparent = 0L;

    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long copy(float alpha, long color) {
        // Treats every colour as sRGB, while Compose's Color.copy keeps a colour of another colour
        // space in that space.
        long argb = color >>> 32;
        long alphaBits = Math.round(alpha * 255.0f);
        return ((alphaBits << 24) | (argb & 0xFFFFFFL)) << 32;
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
