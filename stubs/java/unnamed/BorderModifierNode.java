// Stands in for androidx.compose.foundation.BorderModifierNode: its cache, width, brush and shape.
package unnamed;

public final class BorderModifierNode {
    public BorderCache borderCache;
    public float width;
    public SolidColor brush;
    public OutlineShape shape;
}
