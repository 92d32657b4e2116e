// Stands in for androidx.compose.ui.text.font.TypefaceRequest (family, weight, style, synthesis, resource loader key).
package unnamed;

public final class aw3 {
    public final Object a;
    public final b11 b;
    public final int c;
    public final int d;
    public final Object e;

    public aw3(Object a, b11 b, int c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
