// Stands in for androidx.core's WindowInsetsCompat.Impl (API 29 level): the platform insets behind a WindowInsetsHolder.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsImplBase {
    public final WindowInsetsHolder host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsImplBase(WindowInsetsHolder host, InsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract void attachRootView(View view);

    public abstract InsetsValue getInsets(int types);

    public abstract InsetsValue getInsetsIgnoringVisibility(int types);

    public abstract boolean isVisible(int types);
}
