// Stands in for an unidentified constant holder of the library.
package unnamed;

public final class c9 {
    public static final Object b = Boolean.TRUE;
}
