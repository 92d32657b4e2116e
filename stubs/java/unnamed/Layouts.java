// Stands in for the layouts and widgets of androidx.compose.foundation and material3 the screens use:
// Column, Row, Box, Image and TextField. Each emits one node through the composer, as Layout does.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Layouts {
    public static void column(UiModifier modifier, Function2 content, ComposeContext composer, int changed) {
        emit((NodeComposer) composer, LayoutPolicy.COLUMN, modifier, content);
    }

    public static void row(UiModifier modifier, Function2 content, ComposeContext composer, int changed) {
        emit((NodeComposer) composer, LayoutPolicy.ROW, modifier, content);
    }

    public static void box(UiModifier modifier, Function2 content, ComposeContext composer, int changed) {
        emit((NodeComposer) composer, LayoutPolicy.BOX, modifier, content);
    }

    /** An image of the placeholder, described by description. */
    public static void image(String description, UiModifier modifier, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        start(c, LayoutPolicy.IMAGE, modifier);
        NodeUpdates.set(c, UiNodeSetters.textSetter, description);
        c.endGroup(true);
    }

    /** A one-line text field showing value; each edit goes to onValueChange. */
    public static void textField(String value, Function1 onValueChange, String hint, UiModifier modifier, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        start(c, LayoutPolicy.FIELD, modifier);
        NodeUpdates.set(c, UiNodeSetters.textSetter, value);
        NodeUpdates.set(c, UiNodeSetters.hintSetter, hint);
        NodeUpdates.set(c, UiNodeSetters.valueChangeSetter, onValueChange);
        c.endGroup(true);
    }

    static void emit(NodeComposer c, LayoutPolicy policy, UiModifier modifier, Function2 content) {
        start(c, policy, modifier);
        if (content != null) {
            // Content gets only the composer and 0 here; Compose's Column, Row and Box also give
            // their content a scope receiver.
            content.invoke(c, 0);
        }
        c.endGroup(true);
    }

    /** Opens the node group of a new node with policy and modifier; the caller ends it. */
    static void start(NodeComposer c, LayoutPolicy policy, UiModifier modifier) {
        // Opens a plain node here; Compose's Layout opens a reusable node through
        // startReusableNode.
        c.startNode();
        if (c.inserting) {
            c.createNode(UiNodeSetters.factory);
        } else {
            c.useNode();
        }
        NodeUpdates.set(c, UiNodeSetters.measurePolicySetter, policy);
        NodeUpdates.set(c, UiNodeSetters.localMapSetter, c.currentLocalMap());
        NodeUpdates.set(c, UiNodeSetters.modifierSetter, ModifierMaterializer.materialize(c, modifier));
    }
}
