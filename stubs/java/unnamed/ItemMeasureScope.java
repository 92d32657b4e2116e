// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl.
package unnamed;

public final class ItemMeasureScope {
    public final LazyContent content;
    public final SubcomposeScope scope;

    public ItemMeasureScope(LazyContent content, SubcomposeScope scope) {
        this.content = content;
        this.scope = scope;
    }
}
