// Stands in for kotlin.Lazy: hands on to the Lazy that kotlin.LazyKt.lazy builds.
package unnamed;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy lazy;

    LazyValue(Lazy lazy) { this.lazy = lazy; }

    public Object getValue() { return lazy.getValue(); }
}
