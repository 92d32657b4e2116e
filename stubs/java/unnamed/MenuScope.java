// Stands in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuScope {
    public final List<Object> items = new ArrayList<>();
}
