// Stands in for an unidentified library class, the parent of an IndexedChild.
package unnamed;

public class IndexedParent {
}
