// Stands in for the lambda of kotlin.sequences.generateSequence(nextFunction): each next value is a
// fresh one from the supplier.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextValueFunction implements Function1 {
    public final int kind;
    public final Function0 supplier;

    public NextValueFunction(int kind, Function0 supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public Object invoke(Object previous) {
        return supplier.invoke();
    }
}
