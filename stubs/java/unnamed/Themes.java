// Stands in for a Compose CompositionLocal default value; a plain placeholder.
package unnamed;

public final class Themes {
    public static final Themes DEFAULT = new Themes();
}
