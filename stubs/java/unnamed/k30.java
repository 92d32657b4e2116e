// Stands in for an unidentified subclass of l2 in the library.
package unnamed;

public final class k30 extends l2 {
}
