// Stands in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public final class RectangleOutline extends Outline {
    public Rect rect;
}
