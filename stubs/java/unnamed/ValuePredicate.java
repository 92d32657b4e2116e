// Stands in for an unidentified predicate of the library.
package unnamed;

public interface ValuePredicate {
    Object d(Object value);
}
