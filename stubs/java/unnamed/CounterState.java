// Stands in for androidx.compose.foundation.ScrollState; a plain placeholder.
package unnamed;

public class CounterState {
    public CounterState(int value) {}
}
