// Stands in for Media3's Mp4Box.LeafBox: a box without child boxes.
package unnamed;

public final class RenderLeaf extends TreeNode {
    public RenderLeaf(int id) {
        super(id, 1);
    }
}
