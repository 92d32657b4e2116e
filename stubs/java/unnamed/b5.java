// Stands in for an unidentified view model of the library holding a state (A).
package unnamed;

public final class b5 {
    public final hm3 A = new hm3();
}
