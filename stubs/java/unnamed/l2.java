// Stands in for an unidentified holder of two flags of the library.
package unnamed;

public class l2 {
    public final Object a = new zm();
    public final Object b = new ym();
}
