// Stands in for the merged lambda of androidx.compose.foundation that adds a text field's default menu
// items (kind 13): cut and paste when editable, copy, select all.
package unnamed;

import android.content.Context;

public final class TextMenuContributor {
    public final SelectionManager manager;
    public final int kind;

    public TextMenuContributor(SelectionManager manager, Object scope, Context context, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /**
     * Adds bare labels; Compose's menu items also run their action.
     */
    public void addTo(MenuScope menu) {
        if (manager.isEditable()) {
            menu.items.add("Cut");
        }
        menu.items.add("Copy");
        if (manager.isEditable()) {
            menu.items.add("Paste");
        }
        menu.items.add("Select all");
    }
}
