// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext: size, canvas, transform.
package unnamed;

public final class DrawContext {
    public final Object transform = new DrawTransform();
    public long size;
    public AndroidCanvas canvas;

    public long z() {
        return size;
    }

    public AndroidCanvas s() {
        return canvas;
    }

    public void Q(long size) {
        this.size = size;
    }
}
