package unnamed;

/**
 * Composables R8 merged: the album's player panel (filled by the album screen's issue; empty for now)
 * and a lazy list's item (foundation's SkippableItem), an empty box here.
 */
public final class ScreenUi {
    public static void playerPanel(PlayerStateHolder holder, NullaryLambda action, ComposeContext composer, int changed) {
        Layouts.box(null, null, composer, 0);
    }

    public static void lazyItem(ItemProvider provider, Object scope, int index, Object key, ComposeContext composer, int changed) {
        Layouts.box(null, null, composer, 0);
    }
}
