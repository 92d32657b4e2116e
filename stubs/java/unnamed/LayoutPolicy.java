// Stands in for androidx.compose.ui.layout.MeasurePolicy: how a node lays out its children, which here
// picks the Android view ComposeHost makes of it.
package unnamed;

public final class LayoutPolicy {
    public static final LayoutPolicy BOX = new LayoutPolicy("Box");
    public static final LayoutPolicy ROW = new LayoutPolicy("Row");
    public static final LayoutPolicy COLUMN = new LayoutPolicy("Column");
    public static final LayoutPolicy TEXT = new LayoutPolicy("Text");
    public static final LayoutPolicy FIELD = new LayoutPolicy("TextField");
    public static final LayoutPolicy IMAGE = new LayoutPolicy("Image");

    public final String name;

    private LayoutPolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
