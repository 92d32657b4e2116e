// Stands in for androidx.compose.ui.graphics.AndroidCanvas (save, restore).
package unnamed;

import android.graphics.Canvas;

public final class AndroidCanvas implements ComposeCanvas {
    public final Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void k() {
        canvas.save();
    }

    public void i() {
        canvas.restore();
    }
}
