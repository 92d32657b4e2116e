// Stands in for an unidentified composable of a controller, a state and a content slot: it shows the
// content.
package unnamed;

public final class ScreenContent {
    public static void render(ScreenController controller, ScreenState state, BinaryLambda content, ComposerHandle composer, int changed) {
        content.invoke(composer, 0);
    }
}
