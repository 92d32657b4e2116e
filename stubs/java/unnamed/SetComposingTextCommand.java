// Stands in for androidx.compose.ui.text.input.SetComposingTextCommand(text, newCursorPosition).
package unnamed;

/**
 * Unlike Compose's, equals compares no fields.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
