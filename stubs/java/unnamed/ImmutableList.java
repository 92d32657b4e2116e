// Stands in for Guava's ImmutableList: a list that refuses changes.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
}
