// Stands in for androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join, pathEffect).
package unnamed;

public final class qi3 extends zm0 {
    public final float width;
    public final float miter;

    public qi3(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
    }
}
