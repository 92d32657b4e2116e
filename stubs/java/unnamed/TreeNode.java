// Stands in for Media3's Mp4Box: a box of an MP4 file, id = its four-character type.
package unnamed;

import java.nio.charset.StandardCharsets;

public class TreeNode {
    public final int id;
    public final int kind;

    public TreeNode(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    public static String typeName(int id) {
        return new String(new byte[]{(byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id}, StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return typeName(id);
    }
}
