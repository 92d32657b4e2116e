// Stands in for androidx.lifecycle.LifecycleEventObserver: told each move of a lifecycle's state.
package unnamed;

public interface LifecycleWatcher {
    void onStateChanged(LifecycleStage from, LifecycleStage to);
}
