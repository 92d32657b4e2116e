// Stands in for a LazyLayout's measure policy.
package unnamed;

public interface SubcomposeMeasurer {
    Object measure(ItemMeasureScope scope, long constraints);
}
