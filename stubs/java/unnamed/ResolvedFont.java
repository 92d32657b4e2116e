// Stands in for androidx.compose.ui.text.font.TypefaceResult: the resolved typeface (value).
package unnamed;

public final class ResolvedFont {
    public final Object value;

    public ResolvedFont(Object value) {
        this.value = value;
    }
}
