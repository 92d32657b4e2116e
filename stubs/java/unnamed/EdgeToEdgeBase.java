// Stands in for androidx.activity.EdgeToEdgeApi23: the layout reaches under the bars, which take the
// styles' scrims, and the status bar icons turn dark over a light bar.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        view.setSystemUiVisibility(flags | barFlags(statusBarDark, navigationBarDark));
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
    }

    int barFlags(boolean statusBarDark, boolean navigationBarDark) {
        return statusBarDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /** Adjusts the display cutout mode; nothing before API 28. */
    @Override
    public void apply(Window window) {
    }
}
