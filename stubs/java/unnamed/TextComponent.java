// Stands in for androidx.compose.material3.Text(String, ...) as the shrunk build calls it: a text node.
// Bit 14 of defaults marks maxLines as not given (no limit), as in Text's full parameter list.
package unnamed;

public final class TextComponent {
    public static void text(CharSequence text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Style arguments are ignored; an unset maxLines is 0, not Text's Int.MAX_VALUE.
        NodeComposer c = (NodeComposer) composer;
        Layouts.start(c, LayoutPolicy.TEXT, (UiModifier) modifier);
        NodeUpdates.set(c, UiNodeSetters.textSetter, text.toString());
        NodeUpdates.set(c, UiNodeSetters.maxLinesSetter, (defaults & 16384) != 0 ? 0 : maxLines);
        c.endGroup(true);
    }
}
