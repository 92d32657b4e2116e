// Stands in for androidx.compose.ui.graphics.ImageBitmap(width, height, config).
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmapFactory {
    public static AndroidImageBitmap ImageBitmap(int width, int height, int config) {
        return new AndroidImageBitmap(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
