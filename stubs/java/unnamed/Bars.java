// Stands in for androidx.compose.material3.TopAppBar as the shrunk build calls it: a row of the
// navigation icon, the title and the actions.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Bars {
    /**
     * expandedHeight, windowInsets and colors are ignored here, unlike Material3's TopAppBar.
     */
    public static void topBar(Function2 title, Object modifier, Object navigationIcon, Function2 actions, float expandedHeight,
            Object windowInsets, Object colors, ComposeContext composer, int changed, int defaults) {
        NodeComposer c = (NodeComposer) composer;
        Layouts.start(c, LayoutPolicy.ROW, (UiModifier) modifier);
        if (navigationIcon != null) {
            ((Function2) navigationIcon).invoke(c, 0);
        }
        title.invoke(c, 0);
        if (actions != null) {
            actions.invoke(c, 0);
        }
        c.endGroup(true);
    }
}
