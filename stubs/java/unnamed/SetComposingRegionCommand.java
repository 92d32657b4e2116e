// Stands in for androidx.compose.ui.text.input.SetComposingRegionCommand(start, end).
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        // Compose labels these as start= and end=.
        return "SetComposingRegionCommand(" + start + ", " + end + ")";
    }
}
