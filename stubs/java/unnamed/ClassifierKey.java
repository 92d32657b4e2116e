// Stands in for the key type of androidx.compose.foundation's text classification items.
package unnamed;

public final class ClassifierKey {
}
