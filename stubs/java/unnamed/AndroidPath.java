// Stands in for androidx.compose.ui.graphics.AndroidPath over android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path a = new Path();
    public RectF b;

    public void c() {
        a.reset();
    }

    public void b(AndroidPath first, AndroidPath second, int operation) {
        // Any nonzero operation unions here; in Compose 1 intersects, 3 xors.
        a.op(first.a, second.a, operation == 0 ? Path.Op.DIFFERENCE : Path.Op.UNION);
    }

    public Rect a() {
        RectF bounds = new RectF();
        a.computeBounds(bounds, true);
        Rect rect = new Rect();
        rect.a = bounds.left;
        rect.b = bounds.top;
        rect.c = bounds.right;
        rect.d = bounds.bottom;
        return rect;
    }
}
