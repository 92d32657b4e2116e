// Stands in for the LifecycleEventObserver SavedStateRegistryImpl.attach adds (kind 1): saving state is allowed while the
// owner is started, and not once it stops.
package unnamed;

public final class SavedStateAttachObserver implements LifecycleWatcher {
    public final int kind;
    public final SavedStateRegistryImpl registry;

    public SavedStateAttachObserver(int kind, SavedStateRegistryImpl registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleStage from, LifecycleStage to) {
        registry.savedStateEnabled = to.compareTo(LifecycleStage.STARTED) >= 0;
    }
}
