// Stands in for a merged class R8 named ts1; kind 22 is the lock object (a SynchronizedObject) r02 keeps.
package unnamed;

public final class ts1 {
    public final int kind;

    public ts1(int kind) {
        this.kind = kind;
    }
}
