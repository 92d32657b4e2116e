// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class ScreenLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
