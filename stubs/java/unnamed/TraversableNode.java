// Stands in for androidx.compose.ui.node.TraversableNode.
package unnamed;

/**
 * No members, unlike Compose's TraversableNode, which declares traverseKey.
 */
public interface TraversableNode {
}
