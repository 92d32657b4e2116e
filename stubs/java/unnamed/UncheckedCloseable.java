// Stands in for java.io.Closeable as the library names it.
package unnamed;

public interface UncheckedCloseable {
    /**
     * Throws no checked IOException, unlike Closeable.close.
     */
    void close();
}
