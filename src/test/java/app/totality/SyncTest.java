/*
 * Runs SyncManager.runSync against a local HTTP Server serving stubs/server/data, shared with
 * AppStartTest and started once per class. It checks each step's effect on disk, in the settings
 * store and on the server. fresh builds a manager the way the app does, over its own folder of
 * filesDir with a settings file holding an install id and maybe a user, and replaces store so
 * storedUser reads that manager's store. Tests that need another server or none point the
 * totality.server system property elsewhere and restore it in finally, since later tests rely on
 * it naming the shared server.
 */
package app.totality;

import static app.totality.AppStartTest.await;
import static app.totality.AppStartTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import javax.imageio.ImageIO;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.Server;
import unnamed.ApiClient;
import unnamed.AppStorage;
import unnamed.DataSource;
import unnamed.EngineHolder;
import unnamed.HttpClients;
import unnamed.SessionKeys;
import unnamed.SyncManager;

/** SyncManager.runSync against the server stand-in, each manager over its own folder of filesDir. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The Robolectric application; its own start-up sync also runs against the shared server,
     * writing into the root of filesDir.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private AppStorage store;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Runs a suspend function to completion on the current thread. runBlocking's checked
     * InterruptedException is rethrown unchecked because a Function cannot throw it.
     */
    private static Object block(Function<Continuation, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply((Continuation) c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What App builds, over dir with a preferences store holding this install id and user. */
    private SyncManager fresh(String name, String installId, String userJson) throws Exception {
        File dir = new File(app.getFilesDir(), name);
        dir.mkdirs();
        Map<String, JsonElement> prefs = new LinkedHashMap<>();
        // Keys come from SessionKeys so the JSON matches what AppStorage reads back. A null
        // userJson leaves no user in the store.
        prefs.put(SessionKeys.INSTANCE.getINSTALL_ID().name, JsonElementKt.JsonPrimitive(installId));
        if (userJson != null) {
            prefs.put(SessionKeys.INSTANCE.getUSER_JSON().name, JsonElementKt.JsonPrimitive(userJson));
        }
        File file = new File(dir, "settings.json");
        Files.writeString(file.toPath(), new JsonObject(prefs).toString());
        store = new AppStorage(new DataSource(file));
        // "9.9" is the app version the manager reports, later checked in the stored user. The
        // SharedPreferences are named after the folder, so each manager keeps its own flags, such
        // as the crash guard read in the offline test.
        return new SyncManager(dir.getPath(), "9.9", store, app.getAssets(), app.getSharedPreferences(name, 0));
    }

    private String storedUser() {
        // Returns null once the user key is gone from the store, as after a logout.
        return store.data().getValue().get(SessionKeys.INSTANCE.getUSER_JSON());
    }

    private static boolean logged(String start) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(start));
    }

    private static List<?> albums(SyncManager m) {
        // The raw StateFlow cast reads the index currently in use, whether downloaded or bundled.
        return ((Index2) ((StateFlow) m.coverSync.entriesState).getValue()).albums;
    }

    @Test
    public void twoRunsPushPullAndFetchTheIndexAndCovers() throws Exception {
        String phone = "+15550000001";
        ApiClient api = new ApiClient();
        api.setEngine(EngineHolder.INSTANCE.getInstance());
        api.setHandle(LazyKt.lazyOf(HttpClients.DEFAULT));
        // Registers the phone on the server: the verification code the server last issued for this
        // number is fed back to verifyDevice, which returns the user record.
        block(c -> api.sendVerification(new SendVerificationInput("dev-1", phone), c));
        User user = ((VerifyDeviceOutput) block(c -> api.verifyDevice(new VerifyDeviceInput(phone, "dev-1", server.lastCode(phone)), c))).user;
        // Favourites changed on the phone since the last push.
        SyncManager m = fresh("sync", "dev-1", "{\"id\":\"" + user.id + "\",\"favorite\":\"a2\",\"favorite_update_unix_secs\":100}");

        block(m::runSync);
        // The first run pushed the local favourite a2 to the server and stored the user pulled
        // back, which carries the version this manager sent.
        assertTrue(server.userJson(phone).contains("\"favorite\":\"a2\""));
        assertTrue(storedUser().contains("\"app_version\":\"9.9\""));
        File dir = new File(app.getFilesDir(), "sync");
        File index = new File(dir, "index2.json");
        // The index is saved byte for byte as served, and each cover gets a sidecar file holding
        // its checksum.
        assertEquals(Files.readString(Paths.get("stubs/server/data/index2.json")), Files.readString(index.toPath()));
        File cover = new File(dir, "covers/a1.png");
        File sidecar = new File(dir, "covers/a1.png.md5");
        assertEquals("a621a6875427f1dc9a8086522519bbb1", Files.readString(sidecar.toPath()));

        // The later run pulls the index and the covers again where they went missing.
        assertTrue(index.delete() && cover.delete() && sidecar.delete());
        // A second run on the same manager restores all three files, so their presence is checked
        // on every run, not only the first.
        block(m::runSync);
        assertTrue(index.exists() && cover.exists() && sidecar.exists());
    }

    @Test
    public void anIndexWhoseMd5DoesNotMatchIsDroppedForTheBundledOne() throws Exception {
        Path data = tmp.newFolder().toPath();
        Files.writeString(data.resolve("index2.json"), "{\"albums\":[]}");
        // The sidecar's checksum is not the served file's, so the downloaded index must be
        // refused.
        Files.writeString(data.resolve("index2.json.md5"), "00000000000000000000000000000000");
        Server other = Server.start(data);
        System.setProperty("totality.server", other.url());
        try {
            SyncManager m = fresh("mismatch", "dev-2", null);
            // Covers already on disk with their hashes, so none is fetched.
            Files.createDirectories(new File(app.getFilesDir(), "mismatch/covers").toPath());
            Files.writeString(new File(app.getFilesDir(), "mismatch/covers/a1.png.md5").toPath(), "a621a6875427f1dc9a8086522519bbb1");
            Files.writeString(new File(app.getFilesDir(), "mismatch/covers/a2.png.md5").toPath(), "74dc10cbf8dc0fd415e974d900db5690");
            block(m::runSync);
            assertTrue(logged("pullIndex md5 mismatch"));
            // No index2.json was written, and the two albums come from the bundled index, since
            // the served one lists none.
            assertFalse(new File(app.getFilesDir(), "mismatch/index2.json").exists());
            assertEquals(2, albums(m).size());
        } finally {
            System.setProperty("totality.server", server.url());
            other.stop();
        }
    }

    @Test
    public void withTheServerDownEachStepFailsAloneAndTheBundledIndexIsUsed() throws Exception {
        // Starting and then stopping a server yields a URL on which nothing listens, so every
        // request fails to connect.
        Server dead = Server.start(Paths.get("stubs/server/data"));
        dead.stop();
        System.setProperty("totality.server", dead.url());
        try {
            SyncManager m = fresh("offline", "dev-3", "{\"id\":\"u3\",\"favorite\":\"a1\",\"favorite_update_unix_secs\":5}");
            Files.createDirectories(new File(app.getFilesDir(), "offline/covers").toPath());
            Files.writeString(new File(app.getFilesDir(), "offline/covers/a1.png.md5").toPath(), "a621a6875427f1dc9a8086522519bbb1");
            Files.writeString(new File(app.getFilesDir(), "offline/covers/a2.png.md5").toPath(), "74dc10cbf8dc0fd415e974d900db5690");
            block(m::runSync);
            // Both user steps fail and are logged separately, and the stored user is kept rather
            // than cleared.
            assertTrue(logged("sync: pushFavorite failed"));
            assertTrue(logged("sync: pullUser failed"));
            assertTrue(storedUser().contains("u3"));
            // The startup step still ran: it cleared the crash guard and kept the bundled index.
            assertFalse(((SharedPreferences) m.coverSync.preferences).getBoolean("pending", true));
            assertFalse(new File(app.getFilesDir(), "offline/index2.json").exists());
            assertEquals(2, albums(m).size());
        } finally {
            System.setProperty("totality.server", server.url());
        }
    }

    @Test
    public void aLogoutAnswerClearsTheStoredUser() throws Exception {
        SyncManager m = fresh("logout", "dev-4", "{\"id\":\"unknown\"}");
        block(m::runSync);
        // The shared server answers with a logout for a user id it does not know, and the run
        // removes the user key from the store.
        assertNull(storedUser());
    }

    @Test
    public void aRunThatOverlapsAnotherReturnsAtOnce() throws Exception {
        SyncManager m = fresh("overlap", "dev-5", null);
        // The app's own first sync is past its index checksum, so the one asked for below is this manager's.
        await(() -> new File(app.getFilesDir(), "index2.json").exists());
        // Port 0 takes a free port. The socket accepts connections but never answers, so any
        // request sent to it hangs.
        ServerSocket stalled = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("totality.server", "http://127.0.0.1:" + stalled.getLocalPort());
        Thread first = new Thread(() -> block(m::runSync));
        first.start();
        // The first run holds the sync while it waits for the index checksum, which this socket never sends.
        List<Socket> held = new ArrayList<>();
        String request;
        do {
            // Each connection is accepted and kept open. Any earlier request of the run is held
            // too, until the index checksum request shows up.
            held.add(stalled.accept());
            request = new BufferedReader(new InputStreamReader(held.get(held.size() - 1).getInputStream())).readLine();
        } while (!request.contains("/index2.json.md5"));
        long start = System.nanoTime();
        block(m::runSync);
        // The second run must return in under a second without writing the index, so it did not
        // wait for the first run's hold on the sync.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        assertFalse(new File(app.getFilesDir(), "overlap/index2.json").exists());
        // The URL is restored before the sockets close, so the first run, freed by the close,
        // reaches the shared server for the covers checked after join.
        System.setProperty("totality.server", server.url());
        stalled.close();
        for (Socket socket : held) {
            socket.close();
        }
        first.join();
        assertTrue(new File(app.getFilesDir(), "overlap/covers/a1.png").exists());
    }

    @Test
    public void theCoverQueueChecksTheMd5AndScalesTo600px() throws Exception {
        Path data = tmp.newFolder().toPath();
        Files.createDirectories(data.resolve("covers"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1200×900 image; scaled to 600 px wide at the same 4:3 shape it becomes 600×450, the
        // sizes asserted below.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", png);
        Files.write(data.resolve("covers/big.png"), png.toByteArray());
        // bad.png has the same bytes as big.png; only the checksum the index names for it differs.
        Files.write(data.resolve("covers/bad.png"), png.toByteArray());
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(png.toByteArray()));
        Server covers = Server.start(data);
        System.setProperty("totality.server", covers.url());
        try {
            // The cached index names two covers, the second with a hash its bytes do not have.
            File dir = new File(app.getFilesDir(), "covers");
            dir.mkdirs();
            Files.writeString(new File(dir, "index2.json").toPath(), "{\"albums\":[{\"id\":\"b\",\"cover\":\"covers/big.png\",\"cover_checksum\":\""
                    + md5 + "\"},{\"id\":\"c\",\"cover\":\"covers/bad.png\",\"cover_checksum\":\"0\"}]}");
            // Building the manager alone starts the cover queue from the cached index. runSync is
            // never called, so the test waits for files and logs rather than a result.
            fresh("covers", "dev-6", null);
            File big = new File(dir, "covers/big.png");
            await(() -> new File(big.getPath() + ".md5").exists());
            BufferedImage saved = ImageIO.read(big);
            assertEquals(600, saved.getWidth());
            assertEquals(450, saved.getHeight());
            await(() -> logged("downloadCover md5 mismatch: id=covers/bad.png"));
            // A cover whose bytes fail the check is not kept on disk.
            assertFalse(new File(dir, "covers/bad.png").exists());
        } finally {
            System.setProperty("totality.server", server.url());
            covers.stop();
        }
    }
}
