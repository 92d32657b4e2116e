// Stands in for androidx.activity.result.ActivityResultRegistry of a ComponentActivity: request codes by
// key, the launched keys, and the results handed to the registered callbacks.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    public final Map<Integer, String> codeToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, LaunchObserver> callbacks = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity's onLaunch for the one contract it registers, RequestPermission with the input
     * POST_NOTIFICATIONS (the shrunk build folded that constant in here).
     */
    public void launch(int requestCode, ActivityContract contract) {
        activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, requestCode);
    }

    /** Hands a result to the key's callback, or keeps it until the callback is registered. */
    public void dispatchResult(int requestCode, Object result) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        // ActivityResultRegistry hands a result to the callback only while the key is still among
        // the launched keys, and otherwise keeps it pending; this delivers whenever a callback is
        // registered.
        launchedKeys.remove(key);
        LaunchObserver observer = callbacks.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(result);
        } else {
            pendingResults.put(key, result);
        }
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
