// Stands in for androidx.compose.foundation's border lambda that draws the cached border bitmap.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BorderBitmapLambda implements Function1 {
    public final Rect bounds;
    public final Ref.ObjectRef bitmap;
    public final long size;
    public final BlendModeColorFilter tint;

    public BorderBitmapLambda(Rect bounds, Ref.ObjectRef bitmap, long size, BlendModeColorFilter tint) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return Unit.INSTANCE;
    }
}
