// Stands in for androidx.compose.ui.text.input.DeleteAllCommand.
package unnamed;

/**
 * Two instances compare by identity here, while Compose's DeleteAllCommand counts any two
 * instances equal.
 */
public final class DeleteAllCommand implements EditCommand {
}
