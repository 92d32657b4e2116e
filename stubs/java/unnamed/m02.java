// Stands in for androidx.compose.ui.graphics.Outline, and RoundRect.isSimple (all corners alike).
package unnamed;

public abstract class m02 {
    public static boolean n(o13 rect) {
        return rect.e == rect.f && rect.f == rect.g && rect.g == rect.h;
    }
}
