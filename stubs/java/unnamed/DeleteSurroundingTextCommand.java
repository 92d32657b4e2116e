// Stands in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(start, end).
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int start;
    public final int end;

    /**
     * Negative lengths are accepted, while Compose's constructor throws IllegalArgumentException
     * for them.
     */
    public DeleteSurroundingTextCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" + start + ", " + end + ")";
    }
}
