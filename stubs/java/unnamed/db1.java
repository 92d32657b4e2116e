// Stands in for a holder R8 named db1 of an ab1 singleton (which one is unknown); a plain placeholder.
package unnamed;

public final class db1 {
    public static final ab1 l = new ab1();
}
