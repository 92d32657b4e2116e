// Stands in for androidx.navigation.Navigator: the destination it navigates to (the same) and its state.
package unnamed;

public class ld2 {
    private final NavigatorState state = new NavigatorState();

    public ac2 c(ac2 destination) {
        return destination;
    }

    public NavigatorState b() {
        return state;
    }
}
