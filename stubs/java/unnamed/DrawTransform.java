// Stands in for androidx.compose.ui.graphics.drawscope.DrawTransform (translate, scale).
package unnamed;

public final class DrawTransform {
    public float left;
    public float top;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public void translate(float left, float top) {
        this.left += left;
        this.top += top;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        this.scaleX *= scaleX;
        this.scaleY *= scaleY;
    }
}
