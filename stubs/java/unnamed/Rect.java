// Stands in for androidx.compose.ui.geometry.Rect.
package unnamed;

public final class Rect {
    public float a;
    public float b;
    public float c;
    public float d;
}
