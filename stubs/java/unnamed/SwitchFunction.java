// Stands in for the merged Function1 { onDispose { content = null } } of a lazy layout's cached item
// (kind 18).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int kind;
    public final ItemHolder holder;

    public SwitchFunction(int kind, ItemHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        // Gives a Runnable, where Compose's onDispose gives a DisposableEffectResult.
        return (Runnable) () -> holder.content = null;
    }
}
