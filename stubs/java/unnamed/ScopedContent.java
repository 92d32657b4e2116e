// Stands in for an unidentified composable of one scope parameter.
package unnamed;

public interface ScopedContent {
    void render(ContentHost host, ComposeContext composer, int changed);
}
