// Stands in for androidx.compose.ui.draw.DrawResult: the block that draws with the content.
package unnamed;

public final class zg0 {
    public final g21 block;

    public zg0(g21 block) {
        this.block = block;
    }
}
