// Stands in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package unnamed;

/**
 * Two instances with the same text and cursor position are still unequal here, since equals is not
 * overridden, while Compose's CommitTextCommand compares both fields.
 */
public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
