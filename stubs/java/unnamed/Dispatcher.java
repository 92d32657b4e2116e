// Stands in for DelayedAction's animation target under this name (kind 1).
package unnamed;

public final class Dispatcher {
    /** The last value it was sent toward. */
    public TimeRequest target;

    public void dispatch(TimeRequest target, Object spec) {
        this.target = target;
    }
}
