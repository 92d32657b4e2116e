// Stands in for androidx.lifecycle.LifecycleRegistry: the activity's lifecycle state and its observers.
package unnamed;

import java.util.ArrayList;

public final class LifecycleTracker {
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final ArrayList<LifecycleWatcher> observers = new ArrayList<>();

    public void addObserver(LifecycleWatcher observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleWatcher observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleStage next) {
        LifecycleStage from = state;
        state = next;
        for (LifecycleWatcher observer : observers.toArray(new LifecycleWatcher[0])) {
            // One call per move here; LifecycleRegistry steps observers through each state in
            // between.
            observer.onStateChanged(from, next);
        }
    }
}
