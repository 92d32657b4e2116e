/*
 * Tests that a downloaded asset lands in the file store and the stored downloaded ids, and that a
 * failing server leaves neither file nor id. A third test checks that removing a playing asset
 * under Clean stops it and drops both. The helpers from AlbumPlaybackTest open album a1 and read
 * the preferences. One test swaps in a local HttpServer by changing the server property and
 * restores it in finally.
 */
package app.totality;

import static app.totality.AlbumPlaybackTest.openA1;
import static app.totality.AlbumPlaybackTest.preferences;
import static app.totality.AlbumPlaybackTest.session;
import static app.totality.AppStartTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Screen;
import unnamed.AppStorages;
import unnamed.PlayerController;
import unnamed.PrefKeys;
import unnamed.SyncManager;

/** Asset downloads through DownloadManager from the server stand-in, and their removal under Clean. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    private static Set<String> storedIds() {
        Set<String> ids = preferences().get(PrefKeys.DOWNLOADED_IDS);
        // A missing key reads as the empty set, so contains checks need no null test.
        return ids == null ? Set.of() : ids;
    }

    @Test
    public void anAssetDownloadedFromTheAlbumScreenIsKeptAndReadBackOnStart() throws Exception {
        MainActivity activity = openA1();
        File file = app.getManagers().getConfig().fileFor("a1/01.mp3");
        // the first asset's download control
        assertTrue(Screen.tap(activity, "下载"));
        await(() -> Screen.text(activity).contains("[第一首]\n[✓]\n第二首\n[下载]"));
        // The saved file must match the server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/a1/01.mp3")), Files.readAllBytes(file.toPath()));
        // Exactly one file in the album folder, so no partial or temporary file is left beside it.
        assertEquals(1, file.getParentFile().list().length);
        await(() -> storedIds().contains("a1/01.mp3"));
        // a manager built on the next start reads the id back
        SyncManager next = new SyncManager(app.getFilesDir().getPath(), "9.9", AppStorages.from(app), app.getAssets(), app.getSharedPreferences("next", 0));
        assertTrue(next.getConfig().getDownloadedNames().getValue().contains("a1/01.mp3"));
        // a paid album without a licence offers no download
        Screen.back(activity);
        assertTrue(Screen.tap(activity, "夜雨"));
        await(() -> Screen.text(activity).contains("全曲"));
        // No download control anywhere on the paid album's screen.
        assertFalse(Screen.text(activity).contains("下载"));
    }

    @Test
    public void aFailedDownloadLeavesNoFile() throws Exception {
        // Port 0 lets the system choose a free port, read back below for the server property.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The first attempt gets a server error, the second a body cut short of its length.
        int[] attempts = {0};
        failing.createContext("/a1/02.mp3", exchange -> {
            // The increment in the status argument runs first, so the length test sees the count
            // after this call. Call 1 sends 500 with length -1 (no body); call 2 sends 200
            // promising 100 bytes and writes only 10.
            exchange.sendResponseHeaders(attempts[0]++ == 0 ? 500 : 200, attempts[0] == 1 ? -1 : 100);
            try {
                exchange.getResponseBody().write(new byte[10]);
            } finally {
                exchange.close();
            }
        });
        failing.start();
        System.setProperty("totality.server", "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            SyncManager managers = app.getManagers();
            // Queued straight on the download manager, without going through a screen.
            managers.fileStore.enqueue("a1/02.mp3");
            // The pending list empties once the download has ended, whatever its outcome.
            await(() -> managers.fileStore.getPendingListFlow().getValue().isEmpty());
            File dir = managers.getConfig().fileFor("a1/02.mp3").getParentFile();
            // The folder may never have been created; either way no file remains.
            assertTrue(!dir.exists() || dir.list().length == 0);
            assertFalse(managers.getConfig().getDownloadedNames().getValue().contains("a1/02.mp3"));
            // Exactly two requests: the server error and the short body, with no further attempt.
            assertEquals(2, attempts[0]);
        } finally {
            // Runs even when an assertion fails, so later tests reach the shared server.
            System.setProperty("totality.server", AppStartTest.server.url());
            failing.stop(0);
        }
    }

    @Test
    public void removingThePlayingAssetUnderCleanPausesItAndDropsFileAndId() throws Exception {
        MainActivity activity = openA1("a1/01.mp3");
        File file = app.getManagers().getConfig().fileFor("a1/01.mp3");
        assertTrue(Screen.tap(activity, "第一首"));
        PlayerController player = (PlayerController) session().playerHolder.player;
        // Waits until playback has really started before removing the asset.
        await(player::isPlaying);
        Screen.back(activity);
        assertTrue(Screen.tap(activity, "清理"));
        assertTrue(Screen.tap(activity, "第一首"));
        // Both the file and the stored id must be gone.
        await(() -> !file.exists() && !storedIds().contains("a1/01.mp3"));
        assertFalse(player.isPlaying());
        assertFalse(app.getManagers().getConfig().getDownloadedNames().getValue().contains("a1/01.mp3"));
        // The removed asset no longer appears on the screen.
        assertFalse(Screen.text(activity).contains("第一首"));
    }
}
