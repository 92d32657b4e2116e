// The phone's stand-in (screen and finger) for the start command: starts the server stand-in, points
// totality.server at it, lets Robolectric create App with the real manifest and resources and launch
// MainActivity, prints the log and the screen (lines starting "| ", see Screen), then reads commands from
// standard input, one a line, and prints the screen after each:
//   tap TEXT          taps the view showing TEXT
//   type FIELD TEXT   types TEXT into the field whose hint (or text) is FIELD (a one-word FIELD)
//   back              the back key
//   wait SECONDS      runs the main looper and lets background work go on for that long
//   screen            only prints the screen
//   quit              stops the activity and the server
// Like a phone it keeps the app's data between runs (the data folder is saved to target/phone-data on quit
// and put back before App starts; delete that folder for a fresh phone; the server stand-in keeps its
// accounts in target/phone-server.state), and it prints the intents the app starts (a link opened, for
// example).
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.totality.Album;
import app.totality.App;
import app.totality.Index2;
import app.totality.MainActivity;
import kotlinx.coroutines.flow.StateFlow;
import server.Server;
import unnamed.SyncManager;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Phone {
    private static final Path STORAGE = Paths.get("target/phone-data");
    private static Server server;

    public static void main(String[] args) {
        int status = 0;
        for (Failure failure : JUnitCore.runClasses(Phone.class).getFailures()) {
            System.out.println(failure.getTrace());
            status = 1;
        }
        System.exit(status);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        server = Server.start(Paths.get("stubs/server/data"), Paths.get("target/phone-server.state"));
        System.setProperty("totality.server", server.url());
        ShadowLog.stream = System.out;
        System.out.println("[phone] server stand-in at " + server.url());
    }

    @Test
    public void run() throws Exception {
        // The application is created lazily, so the kept data is in place before App.onCreate reads it.
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists("app.totality-dataDir");
        if (Files.isDirectory(STORAGE)) {
            copy(STORAGE, data);
            System.out.println("[phone] app data from the last run put back (" + STORAGE + ")");
        }
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("indexer_crash", 0);
        System.out.println("[phone] App.onCreate done; indexer_crash now pending=" + prefs.getBoolean("pending", false)
                + " crashes=" + prefs.getInt("crashes", 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        pass(Duration.ofSeconds(2));
        status(app);
        screen(activity);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].equals("quit")) {
                break;
            } else if (words[0].equals("wait") && words.length == 2) {
                pass(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                status(app);
            } else if (words[0].equals("tap") && words.length == 2) {
                if (!Screen.tap(activity, words[1])) {
                    System.out.println("[phone] nothing shows " + words[1]);
                }
            } else if (words[0].equals("type") && words.length == 2 && words[1].contains(" ")) {
                String[] field = words[1].split(" ", 2);
                if (!Screen.type(activity, field[0], field[1])) {
                    System.out.println("[phone] no field " + field[0]);
                }
            } else if (words[0].equals("back")) {
                Screen.back(activity);
            } else if (!words[0].isEmpty() && !words[0].equals("screen")) {
                System.out.println("[phone] unknown command: " + line);
                continue;
            }
            // Robolectric only records the activities the app starts and opens none of them, so a
            // link or another screen shows up only as this printed line, not as a new screen.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("[phone] started " + intent.getAction() + " " + intent.getData());
            }
            screen(activity);
        }
        controller.pause().stop();
        pass(Duration.ofMillis(500));
        server.stop();
        if (Files.isDirectory(STORAGE)) {
            try (Stream<Path> old = Files.walk(STORAGE)) {
                for (Path path : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(path);
                }
            }
        }
        copy(data, STORAGE);
    }

    /** Copies the files under from into to, replacing those of the same name. */
    private static void copy(Path from, Path to) throws IOException {
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(from)) {
            paths = walk.collect(Collectors.toList());
        }
        for (Path path : paths) {
            Path target = to.resolve(from.relativize(path).toString());
            if (Files.isDirectory(path)) {
                Files.createDirectories(target);
            } else {
                Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Runs the main looper and lets background threads work for the given time. */
    private static void pass(Duration time) throws InterruptedException {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screen(MainActivity activity) {
        System.out.println("[phone] screen:");
        for (String line : Screen.text(activity).split("\n")) {
            System.out.println("| " + line);
        }
    }

    private static void status(App app) {
        SyncManager managers = app.getManagers();
        Index2 index = (Index2) ((StateFlow) managers.coverSync.entriesState).getValue();
        System.out.println("[phone] index: " + (index == null ? "not loaded" : index.albums.size() + " albums, "
                + index.assets.size() + " assets, " + index.supplements.size() + " supplements, " + index.messages.size() + " messages"));
        if (index != null) {
            for (Album album : index.albums) {
                System.out.println("[phone]   album " + album.albumId + ": " + album.name + " / " + album.nameEn);
            }
        }
        System.out.println("[phone] playback session started: " + managers.getLoggedIn().getValue());
    }
}
