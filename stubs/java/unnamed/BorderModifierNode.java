// Stands in for androidx.compose.foundation.BorderModifierNode: its cache, width, brush and shape.
package unnamed;

public final class BorderModifierNode {
    public BorderCache A;
    public float B;
    public SolidColor brush;
    public OutlineShape shape;
}
