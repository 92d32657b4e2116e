// Stands in for the merged DisposableEffectResult objects (onDispose): run drops the owner's content.
package unnamed;

public final class DisposeContentResult implements Runnable {
    public final int kind;
    public final Object owner;

    public DisposeContentResult(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof DisposableContentHolder) {
            ((DisposableContentHolder) owner).content = null;
        } else if (owner instanceof DisposableContentOwner) {
            ((DisposableContentOwner) owner).content = null;
        } else if (owner instanceof DisposableContentSlot) {
            ((DisposableContentSlot) owner).content = null;
        }
    }
}
