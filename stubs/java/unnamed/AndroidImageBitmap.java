// Stands in for androidx.compose.ui.graphics.AndroidImageBitmap over a Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmap {
    public final Bitmap a;

    public AndroidImageBitmap(Bitmap a) {
        this.a = a;
    }

    /** The ImageBitmapConfig: 1 for ALPHA_8, 0 for ARGB_8888. */
    public int a() {
        // RGB_565: 0 here, 2 in Compose.
        return a.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
