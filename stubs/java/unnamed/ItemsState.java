// Stands in for an unidentified state of the library holding a list (b).
package unnamed;

public final class ItemsState {
    public java.util.List b = new java.util.ArrayList();
}
