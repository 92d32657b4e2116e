// Stands in for androidx.navigation.NavBackStackEntry: its destination (l) and arguments (r).
package unnamed;

public final class kb2 {
    public final ac2 l;
    public final mb2 r = new mb2();

    public kb2(ac2 l, Object arguments) {
        this.l = l;
        this.r.arguments = arguments;
    }
}
