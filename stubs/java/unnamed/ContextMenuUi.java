// Stands in for androidx.compose.foundation's default text context menu: a column of its items.
package unnamed;

public final class ContextMenuUi {
    public static void menu(ContextMenuState state, ContextMenuData data, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        for (String item : data.items) {
            TextComponent.text(item, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        }
        c.endGroup(true);
    }
}
