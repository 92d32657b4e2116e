/*
 * Robolectric tests of log sessions, run against one local server that AppStartTest starts once
 * for the whole class, so uploads from every test collect on it. The first test makes each written
 * line flush at once. It checks that the flush goes to a /log path, carries the current session's
 * id and is not sent a second time. The second test opens a second start over the same storage,
 * checks the earlier session and the battery level, and then shrinks the cache limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;

import app.totality.App;
import app.totality.AppStartTest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class LogSessionsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Gives a lookup that await can run again and again: each call scans all uploads the shared
     * server holds so far and returns the first whose body contains text, or null while none does.
     */
    private static Supplier<Server.Upload> uploadWith(String text) {
        return () -> AppStartTest.server.uploads().stream().filter(u -> u.body().contains(text)).findFirst().orElse(null);
    }

    @Test
    public void aFlushSendsTheStoredLinesOnce() throws Exception {
        RuntimeEnvironment.getApplication();
        LogSessionManager manager = LogSessions.manager;
        AppStartTest.await(() -> manager.online && manager.logStorage.lastSession() != null);
        // Any stored size now counts as oversized, so each written line is followed by a flush.
        manager.sizeLimit = 1;
        Logging.logger.log("first line to the server");
        AppStartTest.await(() -> uploadWith("first line to the server").get() != null);
        Server.Upload upload = uploadWith("first line to the server").get();
        assertTrue(upload.path().startsWith("/log"));
        assertTrue(upload.body().contains(manager.logStorage.lastSession().sessionId));
        // Earlier tests' starts planted trees too, so the line may go out in several flushes: let them settle.
        for (int seen = -1; seen != AppStartTest.server.uploads().size(); Thread.sleep(300)) {
            seen = AppStartTest.server.uploads().size();
        }
        Logging.logger.log("second line to the server");
        AppStartTest.await(() -> uploadWith("second line to the server").get() != null);
        // Once the first line has been sent, it is not part of later uploads.
        assertFalse(uploadWith("second line to the server").get().body().contains("first line to the server"));
    }

    @Test
    public void aNewStartOpensASessionAndTheCacheLimitDropsTheOldest() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        LogSessionManager first = LogSessions.manager;
        AppStartTest.await(() -> first.online);
        Logging.logger.log("written by the first start");
        long firstStart = first.logStorage.lastSession().utcStartTime;
        // The line must reach the first session's logs.jsonl before the restart, so that the
        // second start finds that session as an earlier one.
        AppStartTest.await(() -> new File(first.logStorage.sessionDir(firstStart), "logs.jsonl").exists());
        // A new start, at half battery: the first start's session is kept as an earlier one.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 100).putExtra("scale", 200));
        LogSessions.manager = null;
        LogSessions.initialize(app);
        LogSessionManager second = LogSessions.manager;
        second.ioExecutor.submit(new LogSessionTask(second, 1));
        AppStartTest.await(() -> second.online && second.logStorage.lastSession() != null);
        List<SessionInfo> earlier = second.logStorage.allSessions();
        // The list holds earlier sessions only: the second start's own session is lastSession and
        // is not an entry here.
        assertEquals(1, earlier.size());
        assertEquals(firstStart, earlier.get(0).utcStartTime);
        // A level of 100 on a scale of 200 is stored as the fraction 0.5.
        assertEquals(0.5f, second.logStorage.lastSession().batteryLevel, 0f);
        // With a one-byte limit any stored data is over it, and the test expects the earlier
        // session to be dropped while the current session's file is kept.
        second.maxCacheBytes = 1;
        Logging.logger.log("written by the second start");
        AppStartTest.await(() -> second.logStorage.allSessions().isEmpty());
        long secondStart = second.logStorage.lastSession().utcStartTime;
        assertTrue(new File(second.logStorage.sessionDir(secondStart), "logs.jsonl").exists());
    }
}
