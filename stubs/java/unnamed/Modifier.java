// Stands in for androidx.compose.ui.Modifier; UiModifier is the one class behind it.
package unnamed;

/**
 * Declares none of Modifier's members, such as then, foldIn and all.
 */
public interface Modifier {
}
