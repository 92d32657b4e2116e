// Stands in for the type of kotlinx.coroutines.Dispatchers.Default as MainActivity names it (see ig0).
package unnamed;

public final class Dispatcher extends ig0 {
}
