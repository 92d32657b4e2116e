// Stands in for kotlin.SynchronizedLazyImpl: its value (l, UNINITIALIZED_VALUE until made) and the initializer.
package unnamed;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyRef {
    public Object l = UNINITIALIZED_VALUE.INSTANCE;
    public Function0 initializer;

    public synchronized Object getValue() {
        if (l == UNINITIALIZED_VALUE.INSTANCE) {
            l = initializer.invoke();
        }
        return l;
    }
}
