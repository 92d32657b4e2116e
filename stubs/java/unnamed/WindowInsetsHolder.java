// Stands in for androidx.core's WindowInsetsCompat: platform window insets behind an Impl.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final InsetsImplBase impl;

    public WindowInsetsHolder(WindowInsets insets) {
        // Always Impl30 here; WindowInsetsCompat picks its Impl by API level.
        this.impl = new InsetsImpl30(this, insets);
    }

    public static WindowInsetsHolder wrap(View view, WindowInsets insets) {
        WindowInsetsHolder holder = new WindowInsetsHolder(insets);
        if (view != null) {
            holder.impl.attachRootView(view);
        }
        return holder;
    }
}
