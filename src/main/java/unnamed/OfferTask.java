/*
 * Queue task that records at most one position in a ChannelState. offer stores the channel's
 * current position and lowers the channel's lowest mark if needed. take resets the task and hands
 * back the continuations released from that position.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OfferTask extends Task {
    /**
     * -1 means nothing is offered; offer refuses while this holds a position of 0 or more.
     */
    public long offeredPosition = -1L;
    public Subscription pendingRequest;

    @Override
    public final boolean offer(QueueState queueState) {
        ChannelState channelState = (ChannelState) queueState;
        if (this.offeredPosition >= 0) {
            return false;
        }
        long position = channelState.position;
        if (position < channelState.lowest) {
            channelState.lowest = position;
        }
        this.offeredPosition = position;
        return true;
    }

    @Override
    public final Continuation[] take(QueueState queueState) {
        ChannelState channelState = (ChannelState) queueState;
        long position = this.offeredPosition;
        this.offeredPosition = -1L;
        this.pendingRequest = null;
        return channelState.releaseFrom(position);
    }
}
