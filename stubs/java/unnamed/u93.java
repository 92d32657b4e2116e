// Stands in for androidx.compose.ui.text.input.SetComposingRegionCommand(start, end).
package unnamed;

public final class u93 implements lp0 {
    public final int start;
    public final int end;

    public u93(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(" + start + ", " + end + ")";
    }
}
