// Stands in for a Compose CompositionLocal holder; a plain placeholder.
package unnamed;

public final class TextLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
