// Stands in for a merged viewModel initializer lambda; a plain placeholder.
package unnamed;

public final class IndexedFactory {
    public IndexedFactory(int kind) {}
}
