// Stands in for androidx.compose.ui.text.input.SetComposingTextCommand(text, newCursorPosition).
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText a;
    public final int b;

    public SetComposingTextCommand(AnnotatedText a, int b) {
        this.a = a;
        this.b = b;
    }
}
