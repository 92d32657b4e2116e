// Stands in for constraintlayout's ConstraintSet.VISIBILITY_FLAGS: attribute index to View visibility.
package unnamed;

import android.view.View;

public final class StyleMapping {
    public static final int[] VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};
}
