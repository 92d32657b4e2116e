// Stands in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand(start, end).
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int start;
    public final int end;

    /**
     * Negative lengths are accepted, while Compose's constructor throws IllegalArgumentException
     * for them.
     */
    public DeleteSurroundingTextInCodePointsCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(" + start + ", " + end + ")";
    }
}
