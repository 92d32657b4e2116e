/*
 * Exposes DEFAULT_VALUE, which is 0 and is assigned in the static block together with a read of
 * ComposeColor.Transparent.
 */
package unnamed;

public abstract class TransparentDefault {
    public static final int DEFAULT_VALUE;

    static {
        // Set here rather than inline, so it is no compile-time constant and reading it runs this
        // block.
        DEFAULT_VALUE = 0;
        long unused = ComposeColor.Transparent;
    }
}
