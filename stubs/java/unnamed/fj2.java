// Stands in for androidx.compose.ui.graphics.Outline.Rounded.
package unnamed;

public final class fj2 extends m02 {
    public o13 g;
}
