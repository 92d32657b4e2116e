// Stands in for the object holding androidx.compose.foundation's text classification key.
package unnamed;

public final class ClassifierDefaults {
    public static final ClassifierKey DEFAULT = new ClassifierKey();
}
