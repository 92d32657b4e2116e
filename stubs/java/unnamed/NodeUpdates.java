// Stands in for androidx.compose.runtime.Updater: applies values to the node of the open node group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    public static void set(NodeComposer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    public static void setKeyHash(NodeComposer composer, int hash, Function2 setter) {
        composer.apply(hash, setter);
    }

    /** Runs initializer on the node (Updater.reconcile). */
    public static void apply(NodeComposer composer, Function2 initializer) {
        composer.apply(null, initializer);
    }
}
