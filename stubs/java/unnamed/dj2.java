// Stands in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public final class dj2 extends m02 {
    public db g;
}
