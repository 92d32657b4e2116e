// Stands in for androidx.compose.ui.layout.SubcomposeMeasureScope.
package unnamed;

public final class SubcomposeScope {
}
