// Stands in for the merged draw lambdas of androidx.compose.foundation's border (kinds 4, 5: the path with the brush).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderPathDrawLambda implements Function1 {
    public final int kind;
    public final Object path;
    public final SolidColor brush;

    public BorderPathDrawLambda(int kind, Object path, SolidColor brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return Unit.INSTANCE;
    }
}
