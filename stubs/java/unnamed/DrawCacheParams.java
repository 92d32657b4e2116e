// Stands in for androidx.compose.ui.draw.BuildDrawCacheParams: the size and layout direction.
package unnamed;

public final class DrawCacheParams {
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
