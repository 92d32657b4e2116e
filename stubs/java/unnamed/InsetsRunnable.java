// Stands in for the merged Runnable of androidx.activity.EdgeToEdge.enable (kind 2): sets the bars up
// with the styles' dark modes read from the activity's resources.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class InsetsRunnable implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public InsetsRunnable(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(activity.getResources()), navigationBarStyle.isDark(activity.getResources()));
    }
}
