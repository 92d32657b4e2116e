// Stands in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText a;
    public final int b;

    public CommitTextCommand(AnnotatedText a, int b) {
        this.a = a;
        this.b = b;
    }
}
