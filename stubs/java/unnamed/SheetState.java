// Stands in for the state of an unidentified Compose sheet: whether it shows.
package unnamed;

public final class SheetState {
    public boolean visible;
}
