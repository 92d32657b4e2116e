/*
 * Holds the controller the bar navigates with and the fixed order of its actions; BarUi draws one
 * button per entry of routes in this order: Messages, Language, Settings, Login.
 */
package unnamed;

import app.totality.Language;
import app.totality.Login;
import app.totality.Messages;
import app.totality.Settings;

import java.util.Arrays;
import java.util.List;

/** The library's top bar: the routes its actions open, and the controller they navigate with. */
public final class BarState {
    public final NavHostController navController;
    public final List<Object> routes = Arrays.asList(Messages.INSTANCE, Language.INSTANCE, Settings.INSTANCE, Login.INSTANCE);

    public BarState(NavHostController navController) {
        this.navController = navController;
    }
}
