// Stands in for androidx.compose.ui.text.input.OffsetMapping (originalToTransformed).
package unnamed;

public interface OffsetMap {
    int toTransformed(int offset);
}
