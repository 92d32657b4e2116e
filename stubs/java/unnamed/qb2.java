// Stands in for the LifecycleEventObserver r02.attach adds (kind 1): saving state is allowed while the
// owner is started, and not once it stops.
package unnamed;

public final class qb2 implements LifecycleWatcher {
    public final int kind;
    public final r02 registry;

    public qb2(int kind, r02 registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleStage from, LifecycleStage to) {
        registry.savedStateEnabled = to.compareTo(LifecycleStage.STARTED) >= 0;
    }
}
