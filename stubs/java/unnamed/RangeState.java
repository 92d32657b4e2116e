// Stands in for androidx.compose.foundation.lazy.LazyListState; a plain placeholder.
package unnamed;

public class RangeState {
    public RangeState(int index, int offset) {}
}
