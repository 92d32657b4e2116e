/*
 * Holds the suspended state of AlbumIndexSync.scheduleSync. On resume it records the result, sets
 * the top bit of labelBits and calls scheduleSync again with itself.
 */
package unnamed;

public final class DelayContinuation extends ContinuationBase {
    public Object input;
    public int labelBits;
    public long offset;
    public final AlbumIndexSync owner;

    public DelayContinuation(AlbumIndexSync albumIndexSync, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = albumIndexSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.scheduleSync(0L, this);
    }
}
