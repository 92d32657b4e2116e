// Stands in for androidx.compose.ui.graphics.Shape (createOutline).
package unnamed;

public interface OutlineShape {
    m02 a(long size, mk1 layoutDirection, oi0 density);
}
