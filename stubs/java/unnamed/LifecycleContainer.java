// Stands in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: a lifecycle and the
// observers one registration added to it.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleTracker lifecycle;
    public final ArrayList<LifecycleWatcher> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (LifecycleWatcher observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
