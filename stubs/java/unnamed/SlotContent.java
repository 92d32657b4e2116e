// Stands in for a composable lambda with a receiver scope, as Compose's slot APIs take it.
package unnamed;

public interface SlotContent {
    void content(Object scope, ComposeContext composer, int changed);
}
