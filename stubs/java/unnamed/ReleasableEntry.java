// Stands in for androidx.compose.runtime.RecomposeScopeImpl: release drops its composition.
package unnamed;

public final class ReleasableEntry {
    public boolean released;

    public void release() {
        released = true;
    }
}
