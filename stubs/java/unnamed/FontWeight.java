// Stands in for androidx.compose.ui.text.font.FontWeight.
package unnamed;

public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
