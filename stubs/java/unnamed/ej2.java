// Stands in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public final class ej2 extends m02 {
    public yw2 g;
}
