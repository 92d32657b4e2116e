// Stands in for androidx.compose.foundation.lazy's measure result of a LazyListState: the copy scrolled by delta without a new measure (none here: null).
package unnamed;

public final class LazyListMeasureResult {
    public LazyListMeasureResult f(int delta, boolean updateAnimations) {
        return null;
    }
}
