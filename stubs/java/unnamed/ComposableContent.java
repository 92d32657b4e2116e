// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that runs its
// block inside a group of its own key.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2<Object, Object, Object> {
    public final int key;
    /**
     * tracked is stored but never read, while ComposableLambdaImpl uses it to record a recompose
     * scope so the lambda can restart on its own.
     */
    public final boolean tracked;
    public Object block;

    public ComposableContent(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NodeComposer c = (NodeComposer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }
}
