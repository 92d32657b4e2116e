// Stands in for an unidentified holder of the library: a completion and a lazy closeable.
package unnamed;

public final class LazyCloseableCompletion {
    public final ResultSink completion = new ResultSink();
    public final LazyRef closeable = new LazyRef();
}
