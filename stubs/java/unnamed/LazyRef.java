// Stands in for kotlin.SynchronizedLazyImpl: its value (_value, UNINITIALIZED_VALUE until made) and the initializer.
package unnamed;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyRef {
    public Object _value = UNINITIALIZED_VALUE.INSTANCE;
    public Function0 initializer;

    public synchronized Object getValue() {
        if (_value == UNINITIALIZED_VALUE.INSTANCE) {
            // The initializer stays set here; SynchronizedLazyImpl drops it after use.
            _value = initializer.invoke();
        }
        return _value;
    }
}
