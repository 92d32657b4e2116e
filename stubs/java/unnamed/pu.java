// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.
package unnamed;

public final class pu {
    public oi0 a;
    public mk1 b;
    public nu c;
    public long d;
}
