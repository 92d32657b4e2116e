// Stands in for androidx.compose.ui.text.input.SetSelectionCommand(start, end).
package unnamed;

public final class s93 implements lp0 {
    public final int start;
    public final int end;

    public s93(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(" + start + ", " + end + ")";
    }
}
