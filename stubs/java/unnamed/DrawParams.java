// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.
package unnamed;

public final class DrawParams {
    public Density a;
    public LayoutDirection b;
    public ComposeCanvas c;
    public long d;
}
