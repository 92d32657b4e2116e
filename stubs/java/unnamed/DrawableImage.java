// Stands in for an unidentified composable that draws an Android Drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableImage {
    void draw(Drawable drawable, ComposeContext composer, int changed);
}
