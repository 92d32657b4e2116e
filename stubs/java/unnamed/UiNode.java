// Stands in for androidx.compose.ui.node.LayoutNode (ComposeUiNode): one node of the tree a composition
// emits; ComposeHost turns it into an Android view.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class UiNode {
    public LayoutPolicy policy;
    public UiModifier modifier;
    public LocalValueMap locals;
    public int keyHash;
    /** The text of a text node, the value of a text field, the description of an image. */
    public String text;
    public String hint;
    public int maxLines;
    public Function1 onValueChange;
    public final ArrayList<UiNode> children = new ArrayList<>();
}
