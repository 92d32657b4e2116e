// Stands in for androidx.compose.runtime.internal.rememberComposableLambda, and for an unidentified
// composable that lists a selection (selectionList).
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    /** The remembered ComposableContent of key, holding the latest block. */
    public static Function2 lambda(int key, Object block, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new ComposableContent(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        ((ComposableContent) remembered).block = block;
        return (ComposableContent) remembered;
    }

    /** Shows each item of list as a line of text. */
    public static void selectionList(List list, Collection selected, ComposeContext composer, int changed) {
        for (Object item : list) {
            TextComponent.text(String.valueOf(item), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
    }
}
