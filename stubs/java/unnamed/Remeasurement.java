// Stands in for androidx.compose.ui.layout.Remeasurement (forceRemeasure).
package unnamed;

public interface Remeasurement {
    void k();
}
