// Stands in for an unidentified holder of the library: a completion and a lazy closeable.
package unnamed;

public final class LazyCloseableCompletion {
    public final ResultSink q = new ResultSink();
    public final LazyRef s = new LazyRef();
}
