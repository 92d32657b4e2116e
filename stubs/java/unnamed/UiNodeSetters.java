// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion's Constructor and Set* lambdas, plus the
// setters of the text, hint, line count and change handler the stand-in widgets give their nodes.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory factory = new NodeSetter(0);
    public static final NodeSetter measurePolicySetter = new NodeSetter(1);
    public static final NodeSetter localMapSetter = new NodeSetter(2);
    public static final NodeSetter keyHashSetter = new NodeSetter(3);
    public static final NodeSetter initializer = new NodeSetter(4);
    public static final NodeSetter modifierSetter = new NodeSetter(5);
    public static final NodeSetter textSetter = new NodeSetter(6);
    public static final NodeSetter hintSetter = new NodeSetter(7);
    public static final NodeSetter maxLinesSetter = new NodeSetter(8);
    public static final NodeSetter valueChangeSetter = new NodeSetter(9);
}
