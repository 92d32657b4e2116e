// Stands in for androidx.compose.ui.text.font.TypefaceResult: the resolved typeface (k).
package unnamed;

public final class ResolvedFont {
    public final Object k;

    public ResolvedFont(Object k) {
        this.k = k;
    }
}
