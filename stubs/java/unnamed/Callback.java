// Stands in for the callback parameter of an unidentified composable (see Coroutines.runBlock).
package unnamed;

public interface Callback {
    void invoke(FlowBuilder builder);
}
