/*
 * Adds nothing to ManagersTask and passes all three constructor arguments through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The same sync task under the name MainActivity uses.
 */
public final class ManagerTask extends ManagersTask {
    public ManagerTask(SyncManager managers, Continuation completion, int arity) {
        super(managers, completion, arity);
    }
}
