// Stands in for the kotlinx.coroutines completion (resumeWith) an unidentified holder of the library keeps.
package unnamed;

public final class ResultSink {
    public Object result;

    public void resumeWith(Object result) {
        this.result = result;
    }
}
