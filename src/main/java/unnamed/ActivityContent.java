/*
 * Builds the whole activity screen inside one composable lambda. It remembers a single navigation
 * controller, registers that controller's back handler with the activity once, and renders the
 * screen matching the controller's current route. The route's hash keys a replace group, so moving
 * to another route replaces the old screen's nodes. An unrecognised route renders an empty box.
 */
package unnamed;

import app.totality.AlbumRoute;
import app.totality.Landing;
import app.totality.Language;
import app.totality.Login;
import app.totality.MainActivity;
import app.totality.Messages;
import app.totality.Settings;

import kotlin.jvm.functions.Function2;

/**
 * The activity's composable contents, merged; kind 1 is the route host: a navigation controller
 * starting at Landing, whose back stack the activity's back press pops first, and the screen of the
 * route on top; an album shows AlbumScreen.
 */
public final class ActivityContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int flags = (Integer) second;
        if (!composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            composer.skipGroup();
            return KotlinUnit.INSTANCE;
        }
        NodeComposer c = (NodeComposer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            // The controller is created, and its back callback added, only when the slot is empty.
            // Recompositions therefore neither lose the back stack nor add a second callback to
            // activity.backCallbacks.
            NavHostController created = new NavHostController(Landing.INSTANCE);
            activity.backCallbacks.add(new ScreenClicks(4, created, null));
            remembered = created;
            c.updateRememberedValue(remembered);
        }
        NavHostController navController = (NavHostController) remembered;
        Object route = navController.currentRoute();
        // Example: on Landing the group is keyed by Landing's hash and LibraryScreen renders.
        // Navigating to Settings changes the key, and AccountScreen.settings replaces it.
        c.startReplaceGroup(route.hashCode());
        if (route instanceof Login) {
            AccountScreen.login(navController, activity, c, 0);
        } else if (route instanceof Settings) {
            AccountScreen.settings(navController, activity, c, 0);
        } else if (route instanceof Landing) {
            LibraryScreen.render(navController, activity, c, 0);
        } else if (route instanceof Messages) {
            MessagesScreen.render(activity, c, 0);
        } else if (route instanceof Language) {
            LanguageScreen.render(activity, c, 0);
        } else if (route instanceof AlbumRoute) {
            AlbumScreen.render((AlbumRoute) route, activity, c, 0);
        } else {
            Layouts.box(null, null, c, 0);
        }
        c.endGroup(false);
        return KotlinUnit.INSTANCE;
    }
}
