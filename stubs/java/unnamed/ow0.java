// Stands in for kotlinx.coroutines.CompletedExceptionally: a failure result.
package unnamed;

public final class ow0 {
    public final Throwable cause;

    public ow0(Throwable cause) {
        this.cause = cause;
    }
}
