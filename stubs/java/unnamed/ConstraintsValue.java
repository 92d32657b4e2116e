// Stands in for a boxed androidx.compose.ui.unit.Constraints.
package unnamed;

public final class ConstraintsValue {
    public long packed;
}
