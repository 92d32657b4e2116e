/*
 * Answers window-inset queries by delegating to the platform WindowInsets. Each type mask is
 * converted with InsetsTypes.toPlatform, and each returned Insets is wrapped with
 * InsetsValue.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImplBase {
    public static final WindowInsetsHolder CONSUMED_INSETS;

    static {
        // A shared holder wrapping the platform's CONSUMED insets, with no root.
        CONSUMED_INSETS = WindowInsetsHolder.wrap(null, WindowInsets.CONSUMED);
    }

    public InsetsImpl30(WindowInsetsHolder root, WindowInsets impl) {
        super(root, impl);
    }

    public InsetsImpl30(WindowInsetsHolder root, InsetsImpl30 src) {
        super(root, src);
    }

    /**
     * Does nothing, and the passed view is not stored.
     */
    @Override
    public final void attachRootView(View view) {
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }
}
