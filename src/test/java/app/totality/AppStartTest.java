/*
 * Starts the local test server for Robolectric tests and provides await, a poll that also runs the
 * main looper; other test classes reuse both. Its own tests cover two starts. A first start must
 * load the index, write the cached index2.json, clear the crash guard and store an install id. Two
 * unfinished starts in a row must make the guard delete the cached index.
 */
package app.totality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.io.File;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.StateFlow;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;
import unnamed.AppStorages;
import unnamed.SessionKeys;
import unnamed.SyncManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    public static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        server = Server.start(Paths.get("stubs/server/data"));
        // The app takes its server address from this property; later tests point it elsewhere and
        // set it back.
        System.setProperty("totality.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("totality.server");
        server.stop();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 20 ms sleep, about 10 seconds, before the final
        // assertion decides.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Running the main looper lets work posted to it move on between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void onCreateLoadsTheIndexSyncsAndStartsThePlaybackSession() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SyncManager managers = app.getManagers();
        await(() -> Boolean.TRUE.equals(managers.getLoggedIn().getValue()));
        StateFlow index = (StateFlow) managers.coverSync.entriesState;
        // entriesState stays null until an index has been loaded.
        await(() -> index.getValue() != null);
        assertEquals(2, ((Index2) index.getValue()).albums.size());
        SharedPreferences prefs = app.getSharedPreferences("indexer_crash", 0);
        // The default here is true, so a missing key counts as the guard not yet cleared.
        await(() -> !prefs.getBoolean("pending", true));
        await(() -> new File(app.getFilesDir(), "index2.json").exists());
        // The user session's start stored a new install id in the preferences store.
        await(() -> AppStorages.from(app).data().getValue().get(SessionKeys.INSTANCE.getINSTALL_ID()) != null);
    }

    @Test
    public void crashGuardDeletesTheCachedIndexOnTheSecondUnfinishedStart() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("indexer_crash", 0);
        // The first start must finish clearing its guard and writing the index before the test
        // stages its own starts.
        await(() -> !prefs.getBoolean("pending", true));
        File index = new File(app.getFilesDir(), "index2.json");
        await(index::exists);
        // A server that answers nothing, so no sync brings the index back.
        Server closed = Server.start(Paths.get("stubs/server/data"));
        closed.stop();
        System.setProperty("totality.server", closed.url());
        // Each start's first sync clears the guard in the background, so the unfinished starts are set here.
        prefs.edit().putBoolean("pending", true).putInt("crashes", 0).apply();
        app.onCreate();
        assertTrue(index.exists());
        await(() -> !prefs.getBoolean("pending", true));
        // Staged again with crashes 1: this time onCreate deletes the index and resets crashes to
        // 0.
        prefs.edit().putBoolean("pending", true).putInt("crashes", 1).apply();
        app.onCreate();
        assertFalse(index.exists());
        assertEquals(0, prefs.getInt("crashes", -1));
        // Restores the shared server's address for the tests that follow.
        System.setProperty("totality.server", server.url());
    }
}
