// Stands in for androidx.lifecycle.LifecycleOwner (getLifecycle renamed g), its Lifecycle read as SavedStateRegistryImpl reads
// it: the current state (c) and addObserver (a).
package unnamed;

import java.util.ArrayList;

public interface LifecycleOwner {
    Lifecycle g();

    class Lifecycle {
        public LifecycleStage c = LifecycleStage.INITIALIZED;
        public final ArrayList<LifecycleWatcher> observers = new ArrayList<>();

        public void a(LifecycleWatcher observer) {
            observers.add(observer);
        }
    }
}
