// Stands in for androidx.activity.EdgeToEdgeApi26: also light navigation bar icons over a light bar.
package unnamed;

import android.view.View;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    int barFlags(boolean statusBarDark, boolean navigationBarDark) {
        return super.barFlags(statusBarDark, navigationBarDark) | (navigationBarDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
