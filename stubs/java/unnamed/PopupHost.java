// Stands in for an unidentified Compose popup host: its content while it shows.
package unnamed;

public final class PopupHost {
    public static void show(PopupSpec spec, SlotContent content, ComposeContext composer, int changed) {
        if (spec.visible) {
            content.content(null, composer, 0);
        }
    }
}
