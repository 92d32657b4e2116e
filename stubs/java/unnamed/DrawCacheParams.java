// Stands in for androidx.compose.ui.draw.BuildDrawCacheParams: the size and layout direction.
package unnamed;

public final class DrawCacheParams {
    public long size;
    public mk1 layoutDirection = mk1.Ltr;

    public long e() {
        return size;
    }

    public mk1 getLayoutDirection() {
        return layoutDirection;
    }
}
