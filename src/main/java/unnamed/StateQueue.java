/*
 * Holds per-key queue state for an owner: a replaceable source, a primary state, a deque of
 * pending items, an active flag, and a fallback state that starts as QueueState.INITIAL.
 */
package unnamed;

import java.util.ArrayDeque;

public final class StateQueue {
    public final Object key;
    public final QueueOwner owner;
    public StateSource source;
    public QueueState primary;
    public final ArrayDeque pending;
    public boolean active;
    public QueueState fallback;

    public StateQueue(Object key, QueueOwner owner, StateSource source, QueueState primary) {
        this.key = key;
        this.owner = owner;
        this.source = source;
        this.primary = primary;
        this.pending = new ArrayDeque();
        this.fallback = QueueState.INITIAL;
    }
}
