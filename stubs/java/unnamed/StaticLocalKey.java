// Stands in for androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf): a value
// read from the locals provided where it is composed, else from its default factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocalKey {
    private final Function0 defaultFactory;

    public StaticLocalKey() {
        this(null);
    }

    public StaticLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object current(ComposeContext composer) {
        LocalValueMap locals = ((NodeComposer) composer).currentLocalMap();
        // An unprovided key built without a factory throws here; Compose's static locals always
        // have one.
        return locals.containsKey(this) ? locals.get(this) : defaultFactory.invoke();
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
