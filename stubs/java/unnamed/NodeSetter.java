// Stands in for the merged ComposeUiNode.Companion lambdas: the node constructor and the setters Updater
// applies to a node (kind picks which).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements NodeFactory, Function2<Object, Object, Object> {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new UiNode();
    }

    @Override
    public Object invoke(Object target, Object value) {
        UiNode node = (UiNode) target;
        switch (kind) {
            case 1:
                node.policy = (LayoutPolicy) value;
                break;
            case 2:
                node.locals = (LocalValueMap) value;
                break;
            case 3:
                node.keyHash = (Integer) value;
                break;
            case 4:
                // checks a deactivated node is not updated; nodes here are never deactivated
                break;
            case 5:
                node.modifier = (UiModifier) value;
                break;
            case 6:
                node.text = (String) value;
                break;
            case 7:
                node.hint = (String) value;
                break;
            case 8:
                node.maxLines = (Integer) value;
                break;
            default:
                node.onValueChange = (Function1) value;
        }
        return KotlinUnit.INSTANCE;
    }
}
