// Stands in for androidx.navigation.NavHostController: a back stack of route objects; the route on top
// is a state, so the route host that reads it composes again after each navigate or pop.
package unnamed;

import java.util.ArrayList;

public final class NavHostController {
    private final ArrayList<Object> backStack = new ArrayList<>();
    private final MutableStateValue top;

    public NavHostController(Object startRoute) {
        backStack.add(startRoute);
        top = new MutableStateValue(startRoute);
    }

    /** A single-top navigate to the route already on top adds nothing. */
    public void navigate(Object route, NavOptionsLambda options) {
        if (options.launchSingleTop() && route.equals(backStack.get(backStack.size() - 1))) {
            return;
        }
        backStack.add(route);
        top.setValue(route);
    }

    public boolean popBackStack() {
        // Never pops the start route; NavController can pop it too, which leaves an empty back
        // stack.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        top.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    public Object currentRoute() {
        return top.getValue();
    }
}
