// Stands in for Compose ui-graphics' Color component getters on a packed color long.
package unnamed;

import android.graphics.Color;

public final class ColorBits {
    public static float red(long color) {
        return Color.red(color);
    }

    public static float green(long color) {
        return Color.green(color);
    }

    public static float blue(long color) {
        return Color.blue(color);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }
}
