// Stands in for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package unnamed;

public final class j10 implements lp0 {
    public final AnnotatedText a;
    public final int b;

    public j10(AnnotatedText a, int b) {
        this.a = a;
        this.b = b;
    }
}
