// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class ContextLocals {
    public static final LocalKey LOCAL = new LocalKey();
}
