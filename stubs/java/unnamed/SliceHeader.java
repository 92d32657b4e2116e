// Stands in for Media3's H264Reader.SampleReader.SliceHeaderData (the H.264 slice header being parsed).
package unnamed;

public final class SliceHeader {
    public boolean complete;
    public boolean valid;
}
