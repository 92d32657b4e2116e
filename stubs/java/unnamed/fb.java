// Stands in for androidx.compose.ui.graphics.Path() and a throw outline.
package unnamed;

public final class fb {
    public static db a() {
        return new db();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
