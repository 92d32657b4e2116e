// Stands in for Media3's ParsableNalUnitBitArray: a byte array read bit by bit between offset and limit.
package unnamed;

public final class BitWriter {
    public byte[] data;
    public int offset;
    public int limit;

    public BitWriter(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
