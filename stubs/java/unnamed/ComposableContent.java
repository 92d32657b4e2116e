// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that runs its
// block inside a group of its own key.
package unnamed;

public final class ComposableContent implements BinaryLambda {
    public final int key;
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
        Object result = ((BinaryLambda) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }
}
