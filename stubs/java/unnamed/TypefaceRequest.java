// Stands in for androidx.compose.ui.text.font.TypefaceRequest (family, weight, style, synthesis, resource loader key).
package unnamed;

public final class TypefaceRequest {
    public final Object a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public TypefaceRequest(Object a, FontWeight b, int c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
