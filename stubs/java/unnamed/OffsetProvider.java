// Stands in for androidx.compose.foundation.text.selection.OffsetProvider.
package unnamed;

public interface OffsetProvider {
    long provide();
}
