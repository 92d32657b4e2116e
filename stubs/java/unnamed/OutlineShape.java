// Stands in for androidx.compose.ui.graphics.Shape (createOutline).
package unnamed;

public interface OutlineShape {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
