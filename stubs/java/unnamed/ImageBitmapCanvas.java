// Stands in for androidx.compose.ui.graphics.Canvas(ImageBitmap).
package unnamed;

import android.graphics.Canvas;

public final class ImageBitmapCanvas {
    public static AndroidCanvas Canvas(AndroidImageBitmap bitmap) {
        return new AndroidCanvas(new Canvas(bitmap.a));
    }
}
