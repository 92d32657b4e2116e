// Stands in for an unidentified predicate of the library.
package unnamed;

public interface b33 {
    Object d(Object value);
}
