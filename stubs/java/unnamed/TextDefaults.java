// Stands in for a Compose CompositionLocal default value; a plain placeholder.
package unnamed;

public final class TextDefaults {
    public static final TextDefaults DEFAULT = new TextDefaults();
}
