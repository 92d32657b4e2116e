// Stands in for androidx.compose.ui.text.font.FontWeight.
package unnamed;

public final class b11 {
    public final int weight;

    public b11(int weight) {
        this.weight = weight;
    }
}
