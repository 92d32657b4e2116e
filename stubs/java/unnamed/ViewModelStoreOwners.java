// Stands in for ViewTreeViewModelStoreOwner.get(View).
package unnamed;

import android.view.View;

/**
 * Returns Object here, where the library's get returns a nullable ViewModelStoreOwner.
 */
public final class ViewModelStoreOwners {
    public static Object find(View view) {
        return ViewTreeOwners.find(view, app.totality.R.id.view_tree_view_model_store_owner);
    }
}
