// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class FlagLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
