// Stands in for an unidentified merged result class of the library: a value and its holder.
package unnamed;

public final class dn {
    public final yp1 value;
    public final l2 holder;
    public final int kind;

    public dn(yp1 value, l2 holder, int kind) {
        this.value = value;
        this.holder = holder;
        this.kind = kind;
    }
}
