// Stands in for androidx.compose.ui.graphics.Canvas(ImageBitmap).
package unnamed;

import android.graphics.Canvas;

public final class nq {
    public static i7 a(ka bitmap) {
        return new i7(new Canvas(bitmap.a));
    }
}
