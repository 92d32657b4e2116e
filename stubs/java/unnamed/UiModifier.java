// Stands in for androidx.compose.ui.Modifier: a chain of elements; the ones kept are a click handler and
// a minimum size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiModifier implements Modifier {
    public static final int CLICK = 1;
    public static final int SIZE = 2;

    public final UiModifier outer;
    public final int kind;
    public final Object value;

    public UiModifier(UiModifier outer, int kind, Object value) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
    }

    /** Modifier.clickable(onClick). */
    public static UiModifier clickable(UiModifier outer, Function0 onClick) {
        // Keeps only the handler; Compose's clickable also adds focus, indication and semantics.
        return new UiModifier(outer, CLICK, onClick);
    }

    public Function0 onClick() {
        for (UiModifier m = this; m != null; m = m.outer) {
            if (m.kind == CLICK) {
                return (Function0) m.value;
            }
        }
        return null;
    }
}
