// Stands in for the receiver scope of an unidentified composable.
package unnamed;

public final class RenderScope {
}
