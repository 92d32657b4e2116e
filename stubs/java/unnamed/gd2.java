// Stands in for the merged NavOptionsBuilder lambdas of androidx.navigation's navigate(route) { ... };
// kind 1 sets launchSingleTop.
package unnamed;

public final class gd2 {
    public final int kind;

    public gd2(int kind) {
        this.kind = kind;
    }

    public boolean launchSingleTop() {
        return kind == 1;
    }
}
