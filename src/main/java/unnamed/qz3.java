package unnamed;

public abstract class qz3 {
    public static final int DEFAULT_VALUE;

    static {
        // Set here rather than inline, so it is no compile-time constant and reading it runs this
        // block.
        DEFAULT_VALUE = 0;
        long unused = g00.h;
    }
}
