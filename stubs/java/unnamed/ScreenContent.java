// Stands in for an unidentified composable of a controller, a state and a content slot: it shows the
// content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScreenContent {
    public static void render(ScreenController controller, ScreenState state, Function2 content, ComposerHandle composer, int changed) {
        content.invoke(composer, 0);
    }
}
