// Stands in for the first parameter of an unidentified composable (see ScreenContent).
package unnamed;

public final class ScreenController {
}
