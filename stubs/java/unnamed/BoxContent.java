// Stands in for androidx.compose.foundation's DefaultCursorHandle: the text cursor's drag handle, an
// empty box here.
package unnamed;

public final class BoxContent {
    public static void render(UiModifier modifier, NodeComposer composer, int changed, int defaults) {
        Layouts.box(modifier, null, composer, changed);
    }
}
