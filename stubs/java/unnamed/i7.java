// Stands in for androidx.compose.ui.graphics.AndroidCanvas (save, restore).
package unnamed;

import android.graphics.Canvas;

public final class i7 implements nu {
    public final Canvas canvas;

    public i7(Canvas canvas) {
        this.canvas = canvas;
    }

    public void k() {
        canvas.save();
    }

    public void i() {
        canvas.restore();
    }
}
