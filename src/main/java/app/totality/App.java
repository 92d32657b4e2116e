/*
 * Runs once at process start to set up logging, read the app's version name, keep a counter of
 * startups that follow an unfinished indexer run, build the SyncManager, and connect a media
 * controller to PlaybackService. The SyncManager is created before its background task is
 * launched, and that task runs without blocking startup. The controller future is completed by a
 * task posted to the chosen looper, and a listener on the main thread runs once it completes. Any
 * Throwable from these steps is rethrown unchanged through sneakyThrow.
 */
package app.totality;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;

import unnamed.ApiCompat;
import unnamed.AppScope;
import unnamed.AppStorage;
import unnamed.AppStorages;
import unnamed.BitmapSourceFactory;
import unnamed.CachingBitmapLoader;
import unnamed.ControllerConnectedTask;
import unnamed.ControllerFuture;
import unnamed.ControllerListener;
import unnamed.CoroutineBuilders;
import unnamed.HandlerBackedExecutor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogSessionManager;
import unnamed.LogSessionTask;
import unnamed.LogSessions;
import unnamed.Logger;
import unnamed.Logging;
import unnamed.ManagersTask;
import unnamed.MediaUtil;
import unnamed.PackageInfoFlagsHelper;
import unnamed.PlaybackController;
import unnamed.PlaybackSessionToken;
import unnamed.PrimaryLogTree;
import unnamed.SecondaryLogTree;
import unnamed.SetControllerTask;
import unnamed.SourceBitmapLoader;
import unnamed.StringUtil;
import unnamed.SyncManager;

public final class App extends Application {
    public static final int defaultFlags;

    // Initialized in onCreate.
    public SyncManager managers;

    static {
        defaultFlags = 0;
    }

    /**
     * The field is assigned in onCreate. Calling this earlier throws an uninitialized-property
     * exception rather than returning null.
     */
    public final SyncManager getManagers() {
        SyncManager managers = this.managers;
        if (managers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("managers");
            throw null;
        }
        return managers;
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Initialization is serialized on the LogSessions class lock. The session task is
            // submitted to its I/O executor only when a session is active.
            synchronized (LogSessions.class) {
                LogSessions.initialize(this);
            }
            if (LogSessions.isActive()) {
                LogSessionManager manager = LogSessions.manager;
                manager.ioExecutor.submit(new LogSessionTask(manager, 1));
            }
            Logger logger = Logging.logger;
            logger.plant(new PrimaryLogTree());
            logger.plant(new SecondaryLogTree());
            int sdk = Build.VERSION.SDK_INT;
            // API 33 and later use the PackageInfoFlags overload via the helper, and older
            // versions use the int-flags overload with 0. NameNotFoundException, a checked
            // exception, escapes through the catch below.
            String versionName = (sdk >= 33 ? getPackageManager().getPackageInfo(getPackageName(), PackageInfoFlagsHelper.noFlags())
                    : getPackageManager().getPackageInfo(getPackageName(), 0)).versionName;
            String version;
            // A null version name becomes "". Otherwise the trimmed text is passed to SyncManager.
            if (versionName == null || (version = StringUtil.trim(versionName).toString()) == null) {
                version = "";
            }
            // The pending flag is still set if the previous run did not clear it; after two such runs
            // the cached index is deleted.
            SharedPreferences sharedPreferences = getSharedPreferences("indexer_crash", MODE_PRIVATE);
            if (sharedPreferences.getBoolean("pending", false)) {
                // The counter is incremented only when pending survived from the last start. Two
                // such starts in a row reach 2, delete index2.json, and reset the counter to 0.
                int crashes = sharedPreferences.getInt("crashes", 0) + 1;
                sharedPreferences.edit().putInt("crashes", crashes).apply();
                if (crashes >= 2) {
                    logger.log(crashes + " consecutive crashes, deleting cached index");
                    new File(getFilesDir(), "index2.json").delete();
                    sharedPreferences.edit().putInt("crashes", 0).apply();
                }
            }
            // Set on every start, so the next start sees true unless other code clears it in
            // between.
            sharedPreferences.edit().putBoolean("pending", true).apply();
            String path = getFilesDir().getPath();
            AppStorage storage = AppStorages.from(this);
            AssetManager assets = getAssets();
            // The same preferences object goes to the SyncManager.
            managers = new SyncManager(path, version, storage, assets, sharedPreferences);
            SyncManager syncManager = getManagers();
            AppScope scope = syncManager.scope;
            // The task runs on Dispatchers.IO in the manager's scope, and onCreate does not wait for
            // it to finish.
            CoroutineBuilders.launch(scope, Dispatchers.getIO(), new ManagersTask(syncManager, null, 1), 2);

            // Build a media controller connected to the playback service.
            PlaybackSessionToken token = new PlaybackSessionToken(this, new ComponentName(this, PlaybackService.class));
            Bundle connectionHints = Bundle.EMPTY;
            // The controller is built on the current looper if the calling thread has one,
            // otherwise on the main looper. The future is tied to that looper.
            ControllerListener listener = new ControllerListener(2);
            Looper looper = MediaUtil.currentOrMainLooper();
            CachingBitmapLoader bitmapLoader = null;
            ControllerFuture controllerFuture = new ControllerFuture(looper);
            // A caching bitmap loader is created only for a legacy session. Otherwise null is
            // passed and the controller receives no loader.
            if (token.impl.isLegacySession()) {
                BitmapSourceFactory sourceFactory = new BitmapSourceFactory(this);
                SourceBitmapLoader sourceLoader = new SourceBitmapLoader(sourceFactory);
                bitmapLoader = new CachingBitmapLoader(sourceLoader);
            }
            PlaybackController controller = new PlaybackController(this, token, connectionHints, listener, looper, controllerFuture, bitmapLoader);
            // Completing the future is posted to the controller's looper, or run at once when
            // already on it.
            MediaUtil.postOrRun(new Handler(looper), new SetControllerTask(controllerFuture, controller, 0));
            ControllerConnectedTask onConnected = new ControllerConnectedTask(1, controllerFuture, this);
            Executor executor;
            // API 28 and later use the context's main executor, and earlier versions wrap a
            // main-looper Handler, so onConnected runs on the main thread either way.
            if (sdk >= 28) {
                executor = ApiCompat.getMainExecutor(this);
            } else {
                executor = new HandlerBackedExecutor(new Handler(getMainLooper()), 0);
            }
            controllerFuture.addListener(onConnected, executor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
