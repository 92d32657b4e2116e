// Stands in for androidx.navigation.NavDestination (addInDefaultArgs: the arguments as given).
package unnamed;

public class NavDestination {
    public Object a(Object arguments) {
        // Adds no defaults; addInDefaultArgs fills in the default values of declared arguments.
        return arguments;
    }
}
