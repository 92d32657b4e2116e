// Stands in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider.
package unnamed;

public interface ContextMenuDataSource {
    ContextMenuData data();
}
