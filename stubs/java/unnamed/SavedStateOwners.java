// Stands in for ViewTreeSavedStateRegistryOwner.get(View).
package unnamed;

import android.view.View;

/**
 * Returns Object here, where the library's get returns a nullable SavedStateRegistryOwner.
 */
public final class SavedStateOwners {
    public static Object find(View view) {
        return ViewTreeOwners.find(view, app.totality.R.id.view_tree_saved_state_registry_owner);
    }
}
