// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext: size, canvas, transform.
package unnamed;

public final class di {
    public final Object l = new dx1();
    public long size;
    public i7 canvas;

    public long z() {
        return size;
    }

    public i7 s() {
        return canvas;
    }

    public void Q(long size) {
        this.size = size;
    }
}
