/*
 * Checks the messages list and the language setting: IndexFlow's filtering and ordering of
 * messages from a decoded index, opening a message's link from the messages tab, and switching to
 * English. The UI tests launch the activity and use awaitScreen, which idles the main looper until
 * a line appears, so each tap is followed by a wait for the screen it leads to. The last test
 * reads the saved language back through a new FavoriteSync over the same settings file, as the
 * next start would.
 */
package app.totality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import phone.Screen;
import unnamed.AppStorage;
import unnamed.DataSource;
import unnamed.FavoriteSync;
import unnamed.IndexFlow;

@RunWith(RobolectricTestRunner.class)
public class MessagesLanguageTest {
    /** Launches the activity and waits until the bundled index's albums are listed. */
    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitScreen(activity, "[晨光]");
        return activity;
    }

    private static String awaitScreen(MainActivity activity, String line) throws InterruptedException {
        // Same polling as the launch loop, at most 200 × 50 ms, but this one asserts afterwards,
        // so a missing line fails with the whole screen text as the message.
        for (int i = 0; i < 200 && !Screen.text(activity).contains(line); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String screen = Screen.text(activity);
        assertTrue(screen, screen.contains(line));
        return screen;
    }

    @Test
    public void onlyVisibleMessagesNewestFirst() throws Exception {
        String json = "{\"messages\": ["
                + "{\"id\": \"old\", \"schedule_unix_secs\": 100.0},"
                + "{\"id\": \"future\", \"schedule\": \"2100-01-01T00:00:00Z\", \"schedule_unix_secs\": 4102444800.0},"
                + "{\"id\": \"new\", \"schedule\": \"2025-02-01T00:00:00Z\", \"schedule_unix_secs\": 1738368000.0}]}";
        Index2 index = (Index2) Json.Default.decodeFromString(Index2.$serializer.INSTANCE, json);
        // runBlocking waits for the first list the flow emits. The message scheduled far ahead is
        // left out, and the rest come largest schedule_unix_secs first, so new at 1738368000
        // precedes old at 100.
        List<?> messages = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(new IndexFlow(FlowKt.flowOf(index), 4), continuation));
        List<String> ids = new ArrayList<>();
        for (Object message : messages) {
            ids.add(((Message) message).id);
        }
        assertEquals(List.of("new", "old"), ids);
    }

    @Test
    public void aMessageLinkOpensAndOneNoAppHandlesIsLogged() throws InterruptedException {
        MainActivity activity = launch();
        assertTrue(Screen.tap(activity, "消息"));
        awaitScreen(activity, "[Night Rain is out.]");
        assertTrue(Screen.tap(activity, "Welcome"));
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/news/night-rain", intent.getDataString());

        // With activities checked, no app on this phone handles the link: logged, no crash.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        // With activity checking on, the shadow resolves the view intent against installed apps.
        // None handles it, so the start fails and the app must log it under its tag instead of
        // crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(Screen.tap(activity, "Welcome"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("Totality").stream()
                .anyMatch(log -> log.msg.startsWith("Failed to open URI: https://example.org/news/night-rain")));
    }

    @Test
    public void englishTurnsLabelsAndTitlesAndIsKeptForTheNextStart() throws InterruptedException {
        MainActivity activity = launch();
        assertTrue(Screen.tap(activity, "语言"));
        assertTrue(Screen.tap(activity, "English"));
        awaitScreen(activity, "Language");
        Screen.back(activity);
        String screen = awaitScreen(activity, "[Morning Light]");
        assertTrue(screen, screen.contains("[Local]") && screen.contains("[Suppl]") && screen.contains("[Night Rain]"));
        assertFalse(screen, screen.contains("晨光"));

        // The next start reads the language from the store's file.
        File file = new File(activity.getFilesDir(), "datastore/settings.json");
        // The English choice is stored as language 1 in that file, and a fresh FavoriteSync over
        // it reads the same value back; GlobalScope only gives the sync a scope to run in.
        FavoriteSync restarted = new FavoriteSync(new AppStorage(new DataSource(file)), GlobalScope.INSTANCE);
        assertEquals(1, restarted.stringsState.getValue().language);
    }
}
