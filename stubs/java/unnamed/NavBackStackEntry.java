// Stands in for androidx.navigation.NavBackStackEntry: its destination (l) and arguments (r).
package unnamed;

public final class NavBackStackEntry {
    public final NavDestination l;
    public final NavEntryArguments r = new NavEntryArguments();

    public NavBackStackEntry(NavDestination l, Object arguments) {
        this.l = l;
        this.r.arguments = arguments;
    }
}
