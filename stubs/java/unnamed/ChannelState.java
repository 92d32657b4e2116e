// Stands in for kotlinx.coroutines.flow.SharedFlowImpl as its slots see it: the next position, the lowest
// position a collector still holds, and the waiters to resume once a position is given back.
package unnamed;

import kotlin.coroutines.Continuation;

public class ChannelState extends QueueState {
    public long position;
    public long lowest = Long.MAX_VALUE;

    /** No emitter waits in this stand-in, so none is resumed. */
    public Continuation[] releaseFrom(long position) {
        return new Continuation[0];
    }
}
