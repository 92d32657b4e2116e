// Stands in for the merged DisposableEffectResult objects (onDispose): run drops the owner's content.
package unnamed;

public final class v8 implements Runnable {
    public final int kind;
    public final Object owner;

    public v8(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof mo) {
            ((mo) owner).content = null;
        } else if (owner instanceof en1) {
            ((en1) owner).content = null;
        } else if (owner instanceof mn1) {
            ((mn1) owner).content = null;
        }
    }
}
