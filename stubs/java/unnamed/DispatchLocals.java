// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class DispatchLocals {
    public static final DispatchKey LOCAL = new DispatchKey();
}
