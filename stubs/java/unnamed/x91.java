// Stands in for a boxed androidx.compose.ui.graphics.ImageBitmapConfig.
package unnamed;

public final class x91 {
    public final int a;

    public x91(int a) {
        this.a = a;
    }
}
