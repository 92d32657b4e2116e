// Stands in for an unidentified Compose popup: an empty box while it shows.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PopupUi {
    public static void popup(PopupSpec spec, Function1 onDismiss, ComposeContext composer, int changed) {
        if (spec.visible) {
            Layouts.box(null, null, composer, 0);
        }
    }
}
