/*
 * Composes the language picker as a column: the localised title, then one clickable row per entry
 * of NAMES, each tap handed to ScreenClicks kind 5 with the settings and that row's index.
 */
package unnamed;

import app.totality.Language;
import app.totality.MainActivity;

/**
 * The Language route: its title and the three languages of the strings (0 zh-Hans, 1 en, any other
 * zh-Hant), each named in itself, the one in use marked. A tap keeps the choice in the preferences
 * store (FavoriteSync), and the labels and titles follow.
 */
public final class LanguageScreen {
    static final String[] NAMES = {"简体中文", "English", "繁體中文"};

    public static void render(MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        FavoriteSync settings = activity.app.getManagers().favoriteSync;
        // Turns the language code into a row index: 0 and 1 map to themselves and any other code
        // maps to 2, so an unknown code ticks the third row.
        int chosen = strings.language == 0 || strings.language == 1 ? strings.language : 2;
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        MessagesScreen.text(BarUi.label(strings.language, Language.INSTANCE), c);
        for (int language = 0; language < NAMES.length; language++) {
            c.startReplaceGroup(language);
            Layouts.start(c, LayoutPolicy.ROW, UiModifier.clickable(null, new ScreenClicks(5, settings, language)));
            MessagesScreen.text(NAMES[language], c);
            MessagesScreen.text(language == chosen ? "✓" : "", c);
            // The row's layout is closed first, then its replace group keyed by the index, in
            // reverse order of opening.
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
    }
}
