/*
 * Robolectric tests of one album's screen and player. Helpers start the app with chosen assets
 * already on disk and marked downloaded, open album a1, and read the player session and the
 * preferences store. The tests tap through the screen and advance the main looper's clock with
 * pass. They then check the screen text, the player state and what was stored for each album. The
 * server from AppStartTest runs for the whole class.
 */
package app.totality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Screen;
import unnamed.AlbumPlaybackController;
import unnamed.AppStorages;
import unnamed.PlayerController;
import unnamed.PreferenceKey;
import unnamed.PreferenceSnapshot;
import unnamed.SyncManager;

@RunWith(RobolectricTestRunner.class)
public class AlbumPlaybackTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Reuses AppStartTest's setup, which also points the app at the server through a system
        // property.
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Starts the app with the given assets downloaded (each an ID3 tag saying it lasts 10 minutes, in its
     * place in the file store and its id in the downloaded ids) and shows album a1 (晨光).
     */
    static MainActivity openA1(String... downloaded) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SyncManager managers = app.getManagers();
        // A null logged-in value counts as not yet, since only Boolean.TRUE passes.
        AppStartTest.await(() -> Boolean.TRUE.equals(managers.getLoggedIn().getValue()));
        for (String id : downloaded) {
            // fileFor puts the file where the app looks for it and refuses ids that would leave
            // the store.
            File file = managers.getConfig().fileFor(id);
            // Creates the album folder, such as a1 for a1/01.mp3, when it is missing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 17, 'T', 'L', 'E', 'N', 0, 0, 0, 7, 0, 0, 0});
                out.write("600000".getBytes(StandardCharsets.ISO_8859_1));
            }
            // Marking the id makes the album screen list the asset as downloaded.
            managers.getConfig().markDownloaded(id);
        }
        // setup drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.await(() -> Screen.text(activity).contains("[晨光]"));
        assertTrue(Screen.tap(activity, "晨光"));
        // Seeing the second asset's title means the album screen is showing.
        AppStartTest.await(() -> Screen.text(activity).contains("第二首"));
        return activity;
    }

    static AlbumPlaybackController session() {
        // The session is whatever favoriteSync's sessionState holds at the moment of the call.
        return (AlbumPlaybackController) ((App) RuntimeEnvironment.getApplication()).getManagers().favoriteSync.sessionState.getValue();
    }

    static PreferenceSnapshot preferences() {
        // A snapshot taken at the call, so each assertion reads the store again.
        return AppStorages.from(RuntimeEnvironment.getApplication()).data().getValue();
    }

    static void pass(long millis) {
        // idleFor advances the main looper's clock and runs what falls due, so playback time
        // passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aDownloadedAssetPlaysAndPauses() throws Exception {
        MainActivity activity = openA1("a1/01.mp3");
        // the idle player is prepared with the album's items
        assertEquals(3, ((PlayerController) session().playerHolder.player).playbackState());
        String screen = Screen.text(activity);
        // a1's assets titled in the language, the downloaded one marked and tappable, the other with its download control, then its supplement
        assertTrue(screen, screen.contains("[第一首]\n[✓]\n第二首\n[下载]\nNotes"));
        assertTrue(Screen.tap(activity, "第一首"));
        // After 3.5 seconds of the 600000 ms asset the panel shows 0:03, 596.5 s left as 9:56, and
        // 3500 / 600000 = 0.0058 rounded to 1%.
        pass(3500);
        // the panel below: the asset, the pause button, the position, the time left and the progress
        AppStartTest.await(() -> Screen.text(activity).contains("Notes\n第一首\n[暂停]\n0:03\n-9:56\n1%"));
        assertTrue(Screen.tap(activity, "暂停"));
        // Two more seconds pass while paused, yet the check below still expects 0:03, so the
        // position must have stopped.
        pass(2000);
        AppStartTest.await(() -> Screen.text(activity).contains("[播放]\n0:03\n-9:56"));
        PlayerController player = (PlayerController) session().playerHolder.player;
        assertEquals(false, player.isPlaying());
        // the paused asset and time are kept for the album
        AppStartTest.await(() -> preferences().get(new PreferenceKey<Long>("PausedAtTime:a1")) != null);
        assertEquals("a1/01.mp3", preferences().get(new PreferenceKey<String>("PausedAssetID:a1")));
        // The stored time must equal the player's position at the pause.
        assertEquals(player.currentPosition(), (long) preferences().get(new PreferenceKey<Long>("PausedAtTime:a1")));
    }

    @Test
    public void optionsAndThePausedAssetStayWithTheirAlbum() throws Exception {
        MainActivity activity = openA1("a1/01.mp3", "a1/02.mp3");
        assertTrue(Screen.tap(activity, "第二首"));
        // Five seconds of play give the 0:05 expected when the album is opened again.
        pass(5000);
        assertTrue(Screen.tap(activity, "暂停"));
        assertTrue(Screen.tap(activity, "重复"));
        // IsRepeat alone repeats the one asset
        assertEquals(1, ((PlayerController) session().playerHolder.player).repeatMode());
        assertTrue(Screen.text(activity), Screen.text(activity).contains("[重复]\n[✓]\n[列表]\n[同步]\n[倒序]"));
        Screen.back(activity);
        assertTrue(Screen.tap(activity, "夜雨"));
        AppStartTest.await(() -> Screen.text(activity).contains("全曲"));
        // The other album shows repeat without the check mark, so the option did not follow the
        // player from a1.
        assertTrue(Screen.text(activity), Screen.text(activity).contains("[重复]\n[列表]"));
        assertEquals(0, ((PlayerController) session().playerHolder.player).repeatMode());
        Screen.back(activity);
        assertTrue(Screen.tap(activity, "晨光"));
        // back on a1: its option is on again and its paused asset plays on from the paused time
        AppStartTest.await(() -> Screen.text(activity).contains("第二首\n[暂停]\n0:05"));
        assertTrue(Screen.text(activity), Screen.text(activity).contains("[重复]\n[✓]\n[列表]"));
        assertEquals(true, preferences().get(new PreferenceKey<Boolean>("IsRepeat:a1")));
    }

    @Test
    public void theSyncModeLoopsFromZeroAtTheAssetsHour() throws Exception {
        MainActivity activity = openA1("a1/02.mp3");
        assertTrue(Screen.tap(activity, "同步"));
        assertTrue(Screen.tap(activity, "第二首"));
        pass(300);
        long position = ((PlayerController) session().playerHolder.player).currentPosition();
        // a1/02's syncHour 6 puts the loop's start at 22:00 UTC, on the 10 minutes' grid of its length
        long expected = System.currentTimeMillis() % 600_000L;
        long drift = Math.abs(position - expected);
        // Drift is measured around the loop: a position of 599800 against an expected 200 gives
        // 600000 - 599600 = 400 ms, inside the one-second limit.
        assertTrue(position + " for " + expected, Math.min(drift, 600_000L - drift) < 1000L);
    }
}
