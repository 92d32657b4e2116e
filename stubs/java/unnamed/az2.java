// Stands in for an unidentified library class (R8 name az2) built from a parent zy2 and an int.
package unnamed;

public class az2 {
    public final zy2 parent;
    public final int i;

    public az2(zy2 parent, int i) {
        this.parent = parent;
        this.i = i;
    }
}
