// Stands in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand(start, end).
package unnamed;

public final class ji0 implements lp0 {
    public final int start;
    public final int end;

    public ji0(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(" + start + ", " + end + ")";
    }
}
