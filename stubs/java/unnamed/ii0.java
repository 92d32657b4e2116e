// Stands in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(start, end).
package unnamed;

public final class ii0 implements lp0 {
    public final int start;
    public final int end;

    public ii0(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" + start + ", " + end + ")";
    }
}
