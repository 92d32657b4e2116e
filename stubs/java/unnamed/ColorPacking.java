// Stands in for Compose ui-graphics' Color(red, green, blue, alpha, colorSpace): packs the components into a color long.
package unnamed;

import android.graphics.Color;

public final class ColorPacking {
    /** RgbSpace has no platform id, so the components are packed as sRGB values. */
    public static long pack(float red, float green, float blue, float alpha, RgbSpace space) {
        return Color.pack(red, green, blue, alpha);
    }
}
