// Stands in for the lookups of androidx.lifecycle.ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner
// and androidx.savedstate.ViewTreeSavedStateRegistryOwner: the owner tagged on a view or its nearest
// ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

final class ViewTreeOwners {
    static Object find(View view, int tag) {
        Object owner = view.getTag(tag);
        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View) {
            owner = ((View) parent).getTag(tag);
            parent = parent.getParent();
        }
        return owner;
    }
}
