// Stands in for a Compose CompositionLocal default value; a plain placeholder.
package unnamed;

public final class InitialValues {
    public static final InitialValues VALUE = new InitialValues();
}
