/*
 * Tree node of kind 2 that keeps a timestamp and two ordered child lists: leaf nodes and nested
 * RenderTreeNode containers. Lookups scan one list by id, and toString prints the node's type name
 * followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class RenderTreeNode extends TreeNode {
  public final ArrayList leaves;
  public final ArrayList containers;
  public final long timestamp;

  public RenderTreeNode(int id, long timestamp) {
    super(id, 2);
    this.timestamp = timestamp;
    leaves = new ArrayList();
    containers = new ArrayList();
  }

  /**
   * Scans linearly and returns the first container with a matching id, or null when none matches.
   * The size is read once, before the loop.
   */
  public final RenderTreeNode findContainer(int id) {
    ArrayList containers = this.containers;
    int size = containers.size();
    for (int index = 0; index < size; index++) {
      RenderTreeNode container = (RenderTreeNode) containers.get(index);
      if (container.id == id) {
        return container;
      }
    }
    return null;
  }

  /**
   * Works like findContainer but over the leaves, again returning the first match or null.
   */
  public final RenderLeaf findLeaf(int id) {
    ArrayList leaves = this.leaves;
    int size = leaves.size();
    for (int n = 0; n < size; n++) {
      RenderLeaf leaf = (RenderLeaf) leaves.get(n);
      if (leaf.id == id) {
        return leaf;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("");
    sb.append(TreeNode.typeName(id));
    sb.append(" leaves: ");
    // Arrays.toString relies on each element's own toString, so nested containers print
    // recursively.
    sb.append(Arrays.toString(leaves.toArray()));
    sb.append(" containers: ");
    sb.append(Arrays.toString(containers.toArray()));
    return sb.toString();
  }
}
