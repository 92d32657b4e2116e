// Stands in for an unidentified library class built from a parent IndexedParent and an int.
package unnamed;

public class IndexedChild {
    public final IndexedParent parent;
    public final int i;

    public IndexedChild(IndexedParent parent, int i) {
        this.parent = parent;
        this.i = i;
    }
}
