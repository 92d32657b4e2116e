// Stands in for androidx.navigation.NavigatorState (createBackStackEntry; the entries in transition and
// markTransitionComplete as markComplete).
package unnamed;

public final class NavigatorState {
    public NavBackStackEntry b(NavDestination destination, Object arguments) {
        return new NavBackStackEntry(destination, arguments);
    }

    public final ReadOnlyState transitions = new ReadOnlyState(new MutableFlowState(java.util.Collections.emptyList()));

    /** The entry's transition is over: it leaves the entries in transition. */
    public void markComplete(NavBackStackEntry entry) {
        java.util.List<Object> left = new java.util.ArrayList<>((java.util.List) transitions.state.getValue());
        left.remove(entry);
        ((MutableFlowState) transitions.source).setValue(left);
    }
}
