// Stands in for androidx.compose.ui.graphics.Path() and a throw outline.
package unnamed;

public final class PathFactory {
    public static AndroidPath a() {
        return new AndroidPath();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
