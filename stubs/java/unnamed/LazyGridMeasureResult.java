// Stands in for androidx.compose.foundation.lazy's measure result of a LazyGridState: the copy scrolled by delta without a new measure (none here: null).
package unnamed;

public final class LazyGridMeasureResult {
    public LazyGridMeasureResult f(int delta, boolean updateAnimations) {
        return null;
    }
}
