// Stands in for androidx.compose.runtime.Updater: applies values to the node of the open node group.
package unnamed;

public final class NodeUpdates {
    public static void set(NodeComposer composer, BinaryLambda setter, Object value) {
        composer.apply(value, setter);
    }

    public static void setKeyHash(NodeComposer composer, int hash, BinaryLambda setter) {
        composer.apply(hash, setter);
    }

    /** Runs initializer on the node (Updater.reconcile). */
    public static void apply(NodeComposer composer, BinaryLambda initializer) {
        composer.apply(null, initializer);
    }
}
