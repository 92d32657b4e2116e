// Stands in for androidx.compose.ui.graphics.ImageBitmap(width, height, config).
package unnamed;

import android.graphics.Bitmap;

public final class t8 {
    public static ka f(int width, int height, int config) {
        return new ka(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
