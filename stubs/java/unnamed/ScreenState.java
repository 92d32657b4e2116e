// Stands in for the state parameter of an unidentified composable (see ScreenContent).
package unnamed;

public final class ScreenState {
}
