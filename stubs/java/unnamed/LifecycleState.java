// Stands in for androidx.lifecycle.Lifecycle.State under the name R8 gave it; its states are LifecycleStage's.
package unnamed;

public final class LifecycleState {
    public static final LifecycleStage INITIALIZED = LifecycleStage.INITIALIZED;
}
