// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData: the menu's items.
package unnamed;

import java.util.ArrayList;

public final class ContextMenuData {
    public final ArrayList<String> items = new ArrayList<>();
}
