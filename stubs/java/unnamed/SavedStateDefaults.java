// Stands in for a holder of a SavedStateDefault singleton (which one is unknown); a plain placeholder.
package unnamed;

public final class SavedStateDefaults {
    public static final SavedStateDefault l = new SavedStateDefault();
}
