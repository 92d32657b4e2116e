// Stands in for androidx.core's WindowInsetsCompat.TypeImpl30: compat type bits to platform WindowInsets.Type masks.
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypes {
    public static int toPlatform(int types) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(), WindowInsets.Type.ime(),
            WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int bit = 0; bit < platform.length; bit++) {
            if ((types & (1 << bit)) != 0) {
                result |= platform[bit];
            }
        }
        return result;
    }
}
