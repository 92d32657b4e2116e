// Stands in for androidx.compose.foundation.lazy.grid.LazyGridState; a plain placeholder.
package unnamed;

public class OffsetState {
    public OffsetState(int index, int offset) {}
}
