// Stands in for the session state of androidx.compose.foundation's text context menu.
package unnamed;

public final class ContextMenuState {
}
