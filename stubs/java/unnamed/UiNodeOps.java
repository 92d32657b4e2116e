// Stands in for androidx.compose.ui.node.ComposeUiNode's Companion object.
package unnamed;

public final class UiNodeOps {
    public static final UiNodeOps companion = new UiNodeOps();
}
