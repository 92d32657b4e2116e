// Stands in for androidx.navigation.Navigator: the destination it navigates to (the same) and its state.
package unnamed;

public class Navigator {
    private final NavigatorState state = new NavigatorState();

    public NavDestination c(NavDestination destination) {
        return destination;
    }

    /**
     * Always has a state; a Navigator's state throws until the Navigator is attached.
     */
    public NavigatorState b() {
        return state;
    }
}
