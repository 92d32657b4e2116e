// Stands in for androidx.compose.ui.layout.Remeasurement (forceRemeasure).
package unnamed;

public interface cl1 {
    void k();
}
