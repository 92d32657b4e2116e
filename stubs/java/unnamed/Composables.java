// Stands in for Compose statics R8 merged: updateChangedFlags (see ComposeFlags), and an unidentified
// composable that shows its content with the modifier while visible (as AnimatedVisibility does).
package unnamed;

public final class Composables {
    public static int updateChangedFlags(int flags) {
        return ComposeFlags.update(flags);
    }

    public static void render(boolean visible, ComposableBlock content, Modifier modifier, Composer composer, int changed) {
        if (visible) {
            Layouts.box((UiModifier) modifier, content, (ComposeContext) composer, 0);
        }
    }
}
