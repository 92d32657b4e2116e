// Stands in for androidx.compose.ui.text.input.SetComposingTextCommand(text, newCursorPosition).
package unnamed;

public final class t93 implements lp0 {
    public final AnnotatedText a;
    public final int b;

    public t93(AnnotatedText a, int b) {
        this.a = a;
        this.b = b;
    }
}
