// Stands in for the LifecycleEventObserver of androidx.activity.result.ActivityResultRegistry.register:
// the callback takes results while its owner is started, and the key is dropped when the owner is
// destroyed.
package unnamed;

public final class LaunchObserver implements LifecycleWatcher {
    public final ResultRegistry registry;
    public final String key;
    public final Impossible callback;
    public final ActivityContract contract;

    public LaunchObserver(ResultRegistry registry, String key, Impossible callback, ActivityContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleStage from, LifecycleStage to) {
        if (to == LifecycleStage.STARTED && from.compareTo(LifecycleStage.STARTED) < 0) {
            registry.callbacks.put(key, this);
            if (registry.pendingResults.containsKey(key)) {
                // Stored results reach the callback unparsed; the library also runs raw pending
                // results through the contract's parseResult.
                callback.onActivityResult(registry.pendingResults.remove(key));
            }
        } else if (to == LifecycleStage.CREATED && from.compareTo(LifecycleStage.CREATED) > 0) {
            registry.callbacks.remove(key);
        } else if (to == LifecycleStage.DESTROYED) {
            registry.unregister(key);
        }
    }
}
