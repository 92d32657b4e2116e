// Stands in for kotlin.SynchronizedLazyImpl: its value (l, x74.H until made) and the initializer.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyRef {
    public Object l = x74.H;
    public Function0 initializer;

    public synchronized Object getValue() {
        if (l == x74.H) {
            l = initializer.invoke();
        }
        return l;
    }
}
