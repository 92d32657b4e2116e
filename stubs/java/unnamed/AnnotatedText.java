// Stands in for androidx.compose.ui.text.AnnotatedString as the edit commands hold it (its text).
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
