// Stands in for androidx.compose.ui.text.AnnotatedString as the edit commands hold it (text in l).
package unnamed;

public final class AnnotatedText {
    public final String l;

    public AnnotatedText(String l) {
        this.l = l;
    }
}
