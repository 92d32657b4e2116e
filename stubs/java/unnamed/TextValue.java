// Stands in for androidx.compose.ui.text.AnnotatedString (its text).
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
