// Stands in for a Compose CompositionLocal default value; a plain placeholder.
package unnamed;

public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();
}
