// Stands in for the merged draw lambdas of androidx.compose.foundation's border (kinds 4, 5: the path with the brush).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    public final int kind;
    public final Object path;
    public final cf3 brush;

    public i(int kind, Object path, cf3 brush) {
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
