// Stands in for androidx.navigation's back stack entry arguments.
package unnamed;

public final class NavEntryArguments {
    public Object arguments;

    public Object a() {
        return arguments;
    }
}
