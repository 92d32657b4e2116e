// Stands in for androidx.navigation.NavDestination (addInDefaultArgs: the arguments as given).
package unnamed;

public class ac2 {
    public Object a(Object arguments) {
        return arguments;
    }
}
