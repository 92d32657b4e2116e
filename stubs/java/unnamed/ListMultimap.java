// Stands in for Guava's ListMultimap: a multimap whose values per key form a list.
package unnamed;

public interface ListMultimap {
}
