// Stands in for a singleton of a merged class R8 named ry2 (which one is unknown); a plain placeholder.
package unnamed;

public final class ry2 {
    public static final ry2 q = new ry2();
}
