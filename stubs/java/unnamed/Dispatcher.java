// Stands in for the type of kotlinx.coroutines.Dispatchers.Default as MainActivity names it (see ig0).
package unnamed;

public final class Dispatcher extends ig0 {
    /** DelayedAction's animation target under the same name: the last value it was sent toward. */
    public TimeRequest target;

    public void dispatch(TimeRequest target, Object spec) {
        this.target = target;
    }
}
