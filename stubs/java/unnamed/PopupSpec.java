// Stands in for the properties of an unidentified Compose popup: whether it shows.
package unnamed;

public final class PopupSpec {
    public boolean visible;
}
