// Stands in for a composable content lambda passed to an unidentified composable (Composables.render).
package unnamed;

public interface ComposableBlock extends BinaryLambda {
}
