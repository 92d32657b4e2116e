// Stands in for the enum that Route's value() names (likely androidx lifecycle's Lifecycle.Event).
package unnamed;

public enum RouteKind {
}
