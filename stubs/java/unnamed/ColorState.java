// Stands in for androidx.compose.runtime.State<Color>.
package unnamed;

public interface ColorState {
    ComposeColor getValue();
}
