// Stands in for the state of an unidentified Compose overlay: whether it shows.
package unnamed;

public final class OverlayState {
    public boolean visible;
}
