// Stands in for an unidentified composable of one scope parameter.
package unnamed;

public interface SlotRenderer {
    void render(RenderScope scope, ComposeContext composer, int changed);
}
