// Stands in for Guava's ImmutableMap: a map that refuses changes.
package unnamed;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}
