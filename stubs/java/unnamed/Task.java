// Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot: a collector's slot in a shared flow,
// taken (offer) and given back (take, which gives the waiters to resume).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Task {
    public abstract boolean offer(QueueState state);

    public abstract Continuation[] take(QueueState state);
}
