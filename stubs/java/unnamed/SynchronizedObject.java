// Stands in for a merged class; kind 22 is the lock object (a SynchronizedObject) SavedStateRegistryImpl keeps.
package unnamed;

public final class SynchronizedObject {
    public final int kind;

    public SynchronizedObject(int kind) {
        this.kind = kind;
    }
}
