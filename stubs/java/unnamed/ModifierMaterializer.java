// Stands in for androidx.compose.ui.materializeModifier; the stand-in modifiers need no composition.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(NodeComposer composer, UiModifier modifier) {
        // Returns the modifier unchanged; materializeModifier runs the factories of composed
        // modifiers.
        return modifier;
    }
}
