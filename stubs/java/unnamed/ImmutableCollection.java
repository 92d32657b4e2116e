// Stands in for Guava's ImmutableCollection: a collection that refuses changes.
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
}
