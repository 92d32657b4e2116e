// Stands in for androidx.navigation.NavigatorState (createBackStackEntry; the entries in transition and
// markTransitionComplete as markComplete).
package unnamed;

public final class NavigatorState {
    public kb2 b(ac2 destination, Object arguments) {
        return new kb2(destination, arguments);
    }

    public final ReadOnlyState transitions = new ReadOnlyState(new MutableFlowState(java.util.Collections.emptyList()));

    /** The entry's transition is over: it leaves the entries in transition. */
    public void markComplete(kb2 entry) {
        java.util.List<Object> left = new java.util.ArrayList<>((java.util.List) transitions.state.getValue());
        left.remove(entry);
        ((MutableFlowState) transitions.source).setValue(left);
    }
}
