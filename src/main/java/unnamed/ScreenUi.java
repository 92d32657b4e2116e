/*
 * Draws the album player panel from state flows collected through FlowStates, and a lazy list item
 * that is only an empty box. The panel reads the strings and the current session from the holder.
 * Only when a session exists does it read five more flows from the session's player holder. It
 * then lays out a column with the title and a row holding the play/pause box, position, remaining
 * time and percent. PLAY_PAUSE supplies the button label by playing state and language.
 */
package unnamed;

import app.totality.Asset;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composables R8 merged: the album's player panel and a lazy list's item (foundation's SkippableItem), an
 * empty box here.
 */
public final class ScreenUi {
    /**
     * Rows are chosen by playing (row 0 is the play label, row 1 the pause label) and columns by
     * the language index, which playerPanel clamps to 0, 1 or 2.
     */
    static final String[][] PLAY_PAUSE = {{"播放", "Play", "播放"}, {"暂停", "Pause", "暫停"}};

    /**
     * The player panel of the holder's session: the current asset's title, the play/pause button (action),
     * the position, the remaining time ("m:ss") and the progress in percent.
     */
    public static void playerPanel(PlayerStateHolder holder, Function0 action, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        LocalizedStrings strings = (LocalizedStrings) FlowStates.collect(holder.stringsState, c);
        AlbumPlaybackController session = (AlbumPlaybackController) FlowStates.collect(holder.sessionState, c);
        // The group key differs by whether a session exists, so the composer treats the panel and
        // its absence as different groups; the endGroup(false) at the end closes it in both cases.
        c.startReplaceGroup(session == null ? 0 : 1);
        if (session != null) {
            AlbumIndexSync playerHolder = session.playerHolder;
            boolean playing = (Boolean) FlowStates.collect((StateFlow) playerHolder.playingOrRememberingOrPrefs, c);
            Asset current = (Asset) FlowStates.collect(session.currentItemFlow, c);
            String position = (String) FlowStates.collect((StateFlow) playerHolder.positionTextOrCoverHashes, c);
            String remaining = (String) FlowStates.collect((StateFlow) playerHolder.remainingTextOrCurrentListOrJson, c);
            float progress = (Float) FlowStates.collect((StateFlow) playerHolder.progressOrPausedOrCheckedNames, c);
            // Any language other than 0 or 1 uses column 2, so a value such as 5 still finds a
            // label inside the three-column rows.
            int language = strings.language == 0 || strings.language == 1 ? strings.language : 2;
            Layouts.start(c, LayoutPolicy.COLUMN, null);
            // Without a current asset the title text is empty.
            MessagesScreen.text(current == null ? "" : strings.assetTitle(current).toString(), c);
            Layouts.start(c, LayoutPolicy.ROW, null);
            Layouts.start(c, LayoutPolicy.BOX, UiModifier.clickable(null, action));
            MessagesScreen.text(PLAY_PAUSE[playing ? 1 : 0][language], c);
            // Each endGroup(true) closes one Layouts.start, innermost first: this one the
            // clickable box, the next two the row and then the column.
            c.endGroup(true);
            MessagesScreen.text(position, c);
            MessagesScreen.text("-" + remaining, c);
            // Progress is a fraction: 0.014 gives Math.round(1.4) = 1, shown as 1%.
            MessagesScreen.text(Math.round(progress * 100) + "%", c);
            c.endGroup(true);
            c.endGroup(true);
        }
        c.endGroup(false);
    }

    public static void lazyItem(ItemProvider provider, Object scope, int index, Object key, ComposeContext composer, int changed) {
        Layouts.box(null, null, composer, 0);
    }
}
