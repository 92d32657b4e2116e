// Stands in for the first parameter of an unidentified composable (see Coroutines.runBlock).
package unnamed;

public final class FlowBuilder {
}
