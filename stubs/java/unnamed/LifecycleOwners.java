// Stands in for ViewTreeLifecycleOwner.get(View).
package unnamed;

import android.view.View;

public final class LifecycleOwners {
    public static Object find(View view) {
        return ViewTreeOwners.find(view, app.totality.R.id.view_tree_lifecycle_owner);
    }
}
