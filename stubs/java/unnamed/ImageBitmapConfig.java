// Stands in for a boxed androidx.compose.ui.graphics.ImageBitmapConfig.
package unnamed;

public final class ImageBitmapConfig {
    public final int a;

    public ImageBitmapConfig(int a) {
        this.a = a;
    }
}
