/*
 * Builds the Messages route through a NodeComposer. render skips its whole group when the composer
 * says nothing needs running. Otherwise it reads the localized strings and the collected messages
 * and opens one column: a title text, then one keyed group per message holding an inner column of
 * three texts. text opens a replace group keyed 0 or 1 even for an empty value, so each pass opens
 * the same number of groups.
 */
package unnamed;

import app.totality.MainActivity;
import app.totality.Message;
import app.totality.Messages;

import java.util.List;

/**
 * The Messages route: its title, then the index's visible messages, newest first (IndexTransform kind
 * 4), each with its title, date and body. A message with a link opens it on a tap (MainActivity.openUri).
 */
public final class MessagesScreen {
    public static void render(MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        // Bit 0 of changed goes through as the first argument; the second is false only when the
        // two low bits are exactly 2.
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        List messages = (List) FlowStates.collect(activity.app.getManagers().messages, c);
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        text(BarUi.label(strings.language, Messages.INSTANCE), c);
        for (Object item : messages) {
            Message message = (Message) item;
            c.startReplaceGroup(message.id.hashCode());
            UiModifier onTap = message.link.isEmpty() ? null : UiModifier.clickable(null, new ScreenClicks(6, activity, message.link));
            Layouts.start(c, LayoutPolicy.COLUMN, onTap);
            text(message.title, c);
            text(message.date, c);
            text(message.body, c);
            // Groups close in reverse order of opening: first the column from Layouts.start, then
            // the replace group keyed by the message id.
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
    }

    /** A text of its own, left out when value is empty. */
    static void text(String value, NodeComposer c) {
        c.startReplaceGroup(value.isEmpty() ? 0 : 1);
        if (!value.isEmpty()) {
            TextComponent.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        }
        c.endGroup(false);
    }
}
