// Stands in for androidx.compose.ui.unit.LayoutDirection.
package unnamed;

public enum mk1 {
    Ltr,
    Rtl
}
