// Stands in for androidx.compose.runtime.State<Color>.
package unnamed;

public interface eh3 {
    g00 getValue();
}
