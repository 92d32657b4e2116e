// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class ViewLocals {
    public static final LocalKey LOCAL = new LocalKey();
}
