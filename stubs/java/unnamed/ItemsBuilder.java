// Stands in for an unidentified builder of the library taking a list (b).
package unnamed;

public final class ItemsBuilder {
    public java.util.List b;
}
