// Stands in for an unidentified constant holder of the library.
package unnamed;

public final class BooleanConstants {
    public static final Object b = Boolean.TRUE;
}
