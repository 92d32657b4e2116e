// Stands in for androidx.navigation.NavigatorState (createBackStackEntry).
package unnamed;

public final class NavigatorState {
    public kb2 b(ac2 destination, Object arguments) {
        return new kb2(destination, arguments);
    }
}
