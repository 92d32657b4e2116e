/*
 * Holds the mutable per-track state of an H.264 reader: two sparse arrays, the current and
 * previous slice headers, and a scratch buffer with a bit reader over it. It also stores the
 * track, two enable flags, and type and timing fields.
 */
package unnamed;

import android.util.SparseArray;

public final class H264ReaderState {
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public SliceHeader currentSliceHeader;
    public SliceHeader previousSliceHeader;
    public byte[] scratchBytes;
    public final BitWriter bitReader;
    public final MediaTrack source;
    public final boolean seiEnabled;
    public final boolean spsPpsEnabled;
    public boolean sliceReady;
    public boolean idrSeen;
    public boolean inSeiMode;
    public boolean nonIdrSeen;
    public int frameType;
    public long pesLength;
    public long pesTimeUs;
    public long pesOffset;
    public int nalType;
    public long frameTimeUs;

    public H264ReaderState(MediaTrack source, boolean seiEnabled, boolean spsPpsEnabled) {
        this.source = source;
        this.seiEnabled = seiEnabled;
        this.spsPpsEnabled = spsPpsEnabled;
        spsArray = new SparseArray();
        ppsArray = new SparseArray();
        currentSliceHeader = new SliceHeader();
        previousSliceHeader = new SliceHeader();
        // The 128-byte array is shared by scratchBytes and bitReader, so replacing scratchBytes
        // alone would leave bitReader on the old array.
        byte[] buffer = new byte[128];
        scratchBytes = buffer;
        bitReader = new BitWriter(buffer, 0, 0);
        idrSeen = false;
        inSeiMode = false;
        // The previous slice header starts marked neither complete nor valid.
        previousSliceHeader.complete = false;
        previousSliceHeader.valid = false;
    }
}
