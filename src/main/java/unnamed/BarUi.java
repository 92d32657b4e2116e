/*
 * Draws one clickable text per route in barState.routes, each in a replace group keyed by the
 * route's hash so the buttons keep their identity across compositions, and maps each route to its
 * label in three languages.
 */
package unnamed;

import app.totality.Language;
import app.totality.Messages;
import app.totality.Settings;

import kotlin.jvm.functions.Function1;

/** The top bar's actions: one button a route, labelled in the provided language. */
public final class BarUi {
    public static void actions(BarState barState, Function1 onAction, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        for (Object route : barState.routes) {
            c.startReplaceGroup(route.hashCode());
            // ScreenClicks kind 3 pairs onAction with this route, so each button carries its own
            // route.
            TextComponent.text(label(strings.language, route), UiModifier.clickable(null, new ScreenClicks(3, onAction, route)), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
            c.endGroup(false);
        }
    }

    /** The label of the action opening route, in language 0 (zh-Hans), 1 (en) or any other (zh-Hant). */
    static String label(int language, Object route) {
        // Any route that isn't Messages, Settings or Language, Login included, gets the log-in
        // labels.
        String[] labels = route instanceof Messages ? new String[] {"消息", "Messages", "訊息"}
                : route instanceof Settings ? new String[] {"设置", "Settings", "設定"}
                : route instanceof Language ? new String[] {"语言", "Language", "語言"}
                : new String[] {"登录", "Log in", "登入"};
        // Example: language 5 picks index 2, the traditional Chinese label.
        return labels[language == 0 ? 0 : language == 1 ? 1 : 2];
    }
}
