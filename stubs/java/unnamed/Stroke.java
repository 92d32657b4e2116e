// Stands in for androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join, pathEffect).
package unnamed;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;

    /**
     * Cap and join are ignored.
     */
    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
    }
}
