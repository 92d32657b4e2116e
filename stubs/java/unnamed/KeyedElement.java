// Stands in for an unidentified library base class: an element known by its key.
package unnamed;

public abstract class KeyedElement {
    public abstract ElementKey getKey();
}
