// Stands in for the merged NavOptionsBuilder lambdas of androidx.navigation's navigate(route) { ... };
// kind 1 sets launchSingleTop.
package unnamed;

public final class NavOptionsLambda {
    public final int kind;

    public NavOptionsLambda(int kind) {
        this.kind = kind;
    }

    public boolean launchSingleTop() {
        return kind == 1;
    }
}
