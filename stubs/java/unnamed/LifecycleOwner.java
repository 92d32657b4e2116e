// Stands in for androidx.lifecycle.LifecycleOwner (getLifecycle), its Lifecycle read as SavedStateRegistryImpl reads
// it: currentState and addObserver.
package unnamed;

import java.util.ArrayList;

public interface LifecycleOwner {
    Lifecycle getLifecycle();

    class Lifecycle {
        public LifecycleStage currentState = LifecycleStage.INITIALIZED;
        public final ArrayList<LifecycleWatcher> observers = new ArrayList<>();

        public void addObserver(LifecycleWatcher observer) {
            // Only stored; LifecycleRegistry also brings a new observer up to currentState.
            observers.add(observer);
        }
    }
}
