// Stands in for the merged lambdas of androidx.activity.SystemBarStyle; kind 28 is auto's default
// detectDarkMode: whether the resources' ui mode is night.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class StyleSelector implements Function1 {
    public final int kind;

    public StyleSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
