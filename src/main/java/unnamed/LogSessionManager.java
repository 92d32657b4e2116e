/*
 * Runs a logging session and routes its log entries to upload. The constructor collects app,
 * device, battery, locale and time-zone details into a SessionInfo and hands it to a SessionTask
 * on the scheduler thread. createLogEntry stamps a message with caller location, thread and a
 * sequence number, and buildUploadTask wraps that entry for upload. enqueueOrSend then sends the
 * task to the UploadQueue while online, or parks it in pendingLogs while offline. Send and flush
 * work runs on a single-thread IO executor, separate from the queue's own single-thread pool.
 * handleResult and flushIfOversized change upload behaviour based on upload errors and on the
 * measured size of stored logs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import app.totality.App;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class LogSessionManager {
  public final LogStorage logStorage;
  public final UploadQueue uploadQueue;
  public final Store logBuffer;
  public final ExecutorService ioExecutor;
  public final ScheduledExecutorService scheduler;
  public final SessionSender sessionSender;
  public final Store deviceInfoStore;
  public final Store settingsStore;
  public final AppConfig appConfig;
  public final SessionFormatter sessionFormatter;
  public final TimeSource timeSource;
  /**
   * Holds upload tasks created while offline. The copy-on-write list lets flushPendingTasks
   * iterate over a snapshot while other threads keep adding entries.
   */
  public final CopyOnWriteArrayList pendingLogs;
  /**
   * getAndIncrement gives each log entry a distinct number, starting at 0 and rising by one per
   * entry.
   */
  public final AtomicLong logSequence;
  public final boolean autoFlush;
  /**
   * Read by enqueueOrSend and flushIfOversized. It is volatile so that a change made on one thread
   * is seen by the others.
   */
  public volatile boolean online;
  public volatile ScheduledFuture flushTask;
  public volatile ScheduledFuture timeoutTask;
  /**
   * Each LogUploadTask receives the value current when it is built. handleResult sets this to
   * DISABLED, and flushIfOversized treats null the same as disabled.
   */
  public volatile LogState uploadState;
  public long maxCacheBytes;
  public Store cacheStore;
  public volatile long flushIntervalSeconds;
  public volatile long lastSendTime;
  /**
   * Stays at -1 unless changed; only a positive value makes flushIfOversized measure the stored
   * logs.
   */
  public volatile long sizeLimit;
  public final String packagePrefix;
  public final String apiKey;

  public LogSessionManager(
      LogStorage logStorage,
      SessionSender sessionSender,
      SessionFormatter sessionFormatter,
      Store deviceInfoStore,
      Store settingsStore,
      AppConfig appConfig,
      TimeSource timeSource) {
    logSequence = new AtomicLong();
    online = false;
    maxCacheBytes = 5242880L;
    flushIntervalSeconds = 300L;
    lastSendTime = -1L;
    sizeLimit = -1L;
    apiKey = "YOUR_BUGFENDER_APP_KEY";
    this.logStorage = logStorage;
    this.sessionSender = sessionSender;
    this.deviceInfoStore = deviceInfoStore;
    this.settingsStore = settingsStore;
    this.appConfig = appConfig;
    this.sessionFormatter = sessionFormatter;
    this.timeSource = timeSource;
    autoFlush = true;
    scheduler = Executors.newSingleThreadScheduledExecutor();
    // The send pool is kept typed as a ThreadPoolExecutor so that its rejection handler can be set
    // at the end of the constructor.
    ThreadPoolExecutor sendExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    uploadQueue = new UploadQueue(sendExecutor, new FlushHandler(this));
    ioExecutor = Executors.newFixedThreadPool(1);
    logBuffer = new Store(6);
    pendingLogs = new CopyOnWriteArrayList();
    String packageName = null;
    if (LogSessionManager.class.getPackage() != null) {
      // Pattern.quote is needed because split takes a regex, and a bare "." would match every
      // character. For example, the package "a.b.c" gives "a.b", while "unnamed" gives "unnamed".
      String[] parts = LogSessionManager.class.getPackage().getName().split(Pattern.quote("."));
      if (parts.length > 1) {
        packageName = parts[0] + "." + parts[1];
      } else {
        packageName = parts[0];
      }
    }
    packagePrefix = packageName;
    long sessionUtcTime = System.currentTimeMillis();
    PackageIdentity identity = new PackageIdentity("YOUR_BUGFENDER_APP_KEY", 7);
    String versionName = "3.6.2";
    // If the package lookup throws, the built-in default version name stays. A null versionName
    // becomes the text "null" through String.valueOf.
    try {
      Context context = (App) appConfig.context;
      versionName =
          String.valueOf(
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (Exception e) {
      // keeps the default version name
    }
    Store settings = (Store) appConfig.settings;
    String versionCode;
    try {
      Context context = (App) appConfig.context;
      versionCode =
          String.valueOf(
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    } catch (Exception e) {
      versionCode = String.valueOf(20260127);
    }
    AppConfig config = new AppConfig(identity, versionName, versionCode);
    Context context = (App) appConfig.context;
    // Registering a null receiver only returns the last sticky battery broadcast, without
    // subscribing to later ones.
    Intent batteryIntent =
        context.registerReceiver(
            null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    float batteryLevel = 0.0F;
    if (batteryIntent != null) {
      int level = batteryIntent.getIntExtra("level", -1);
      int scale = batteryIntent.getIntExtra("scale", -1);
      // The level is a fraction of the scale; for example, level 45 and scale 100 give 0.45. If
      // either extra is missing, the level stays 0.
      if (level != -1 && scale != -1) {
        batteryLevel = level / (float) scale;
      }
    }
    DeviceInfo deviceInfo = collectDeviceInfo();
    long sessionLocalTime = ((TimeRange) settings.value).sessionTime;
    String language = Locale.getDefault().getLanguage();
    int orientation = context.getResources().getConfiguration().orientation;
    String sdkVersionString = Build.VERSION.RELEASE;
    TimeRange settingsRange = (TimeRange) settings.value;
    // The offset is the settings' device time minus their session time.
    long timeZoneOffsetMinutes = settingsRange.deviceTime - settingsRange.sessionTime;
    DebugSettings.getInstance();
    long deviceLocalTime = ((TimeRange) settings.value).deviceTime;
    String tz_abbr = null;
    try {
      TimeZone tz = TimeZone.getDefault();
      // Uses the short, non-daylight display name of the default zone, and falls back to a fixed
      // label if the lookup throws.
      tz_abbr = tz.getDisplayName(false, 0);
    } catch (Throwable e) {
      tz_abbr = "GMT+00:00";
    }
    Date date = new Date();
    String installationId = appConfig.getInstallId();
    // The install id must be a UUID string, because UUID.fromString throws
    // IllegalArgumentException otherwise and the constructor then fails.
    String uuidV7 = UuidUtils.derive(UUID.fromString(installationId)).toString();
    SessionInfo session = new SessionInfo();
    session.deviceInfo = deviceInfo;
    session.appInfo = config;
    session.batteryLevel = batteryLevel;
    session.sessionLocalTime = sessionLocalTime;
    session.date = date;
    session.os = "android";
    session.osVersion = sdkVersionString;
    session.language = language;
    session.timeZone = tz_abbr;
    session.deviceLocalTime = deviceLocalTime;
    session.timeZoneOffset = timeZoneOffsetMinutes;
    session.orientation = orientation;
    session.platform = "android";
    session.utcStartTime = sessionUtcTime;
    session.endTime = 0L;
    session.sessionId = uuidV7;
    // One DiscardPolicy is shared by the IO and send pools, so tasks submitted after shutdown or
    // over capacity are dropped without an exception.
    ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
    ((ThreadPoolExecutor) ioExecutor).setRejectedExecutionHandler(policy);
    sendExecutor.setRejectedExecutionHandler(policy);
    // The session is handled on the scheduler thread, so the constructor can return before that
    // work finishes.
    scheduler.execute(new SessionTask(9, this, session, false));
  }

  public final LogUploadTask buildUploadTask(LogEntry entry) {
    return new LogUploadTask(
        logStorage,
        new CacheAdapter(logStorage, 1),
        entry,
        sessionFormatter,
        new BufferSpec(6),
        logSequence,
        uploadState);
  }

  /**
   * The request links the task back to this manager, and the SubmitTask runs on the IO executor
   * after tasks submitted before it.
   */
  public final void submitTask(LogTask task) {
    SubmitRequest request = new SubmitRequest();
    request.owner = this;
    request.task = task;
    SubmitTask submitTask = new SubmitTask(deviceInfoStore, task, request);
    ioExecutor.submit(submitTask);
  }

  /**
   * While online, parked tasks are drained into the queue first, so older entries are queued
   * before the new one. While offline, the task is parked, and once a 501st task arrives the whole
   * list is cleared, the new task included.
   */
  public final void enqueueOrSend(LogUploadTask task) {
    if (online) {
      if (pendingLogs.size() > 0) {
        flushPendingTasks();
      }
      uploadQueue.enqueue(task);
    } else {
      pendingLogs.add(task);
      if (pendingLogs.size() > 500) {
        pendingLogs.clear();
      }
    }
  }

  /**
   * Keys 0, 1 and 2 of the map hold the caller's method, file name and line, defaulting to "", ""
   * and "0" when no frame is chosen.
   */
  public final LogEntry createLogEntry(int level, String message, String tagInput) {
    Integer i0 = 0;
    Integer i1 = 1;
    Integer i2 = 2;
    HashMap cachedValues = new HashMap(3);
    cachedValues.put(i0, "");
    cachedValues.put(i1, "");
    cachedValues.put(i2, String.valueOf(0));
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    StackTraceElement mostRecentForeign = null;
    String packagePrefix = this.packagePrefix;
    if (packagePrefix != null && stackTrace.length > 4) {
      // The walk starts at index 4 to skip the innermost frames, and picks the first frame whose
      // class is outside packagePrefix.
      for (int index = 4; index < stackTrace.length; index++) {
        StackTraceElement el = stackTrace[index];
        if (!el.getClassName().startsWith(packagePrefix)) {
          mostRecentForeign = el;
          break;
        }
      }
    }
    if (mostRecentForeign != null || stackTrace.length >= 6) {
      StackTraceElement targetElement =
          mostRecentForeign != null ? mostRecentForeign : stackTrace[6];
      String fileName = targetElement.getFileName();
      // Joins class and method, so class com.x.Foo and method bar give "com.x.Foo.bar".
      cachedValues.put(i0, targetElement.getClassName() + "." + targetElement.getMethodName());
      cachedValues.put(i1, fileName);
      cachedValues.put(i2, String.valueOf(targetElement.getLineNumber()));
    }
    Date date = new Date(System.currentTimeMillis());
    String threadName = Thread.currentThread().getName();
    String threadId = String.valueOf(Thread.currentThread().getId());
    String methodName = (String) cachedValues.get(i0);
    long sequence = logSequence.getAndIncrement();
    String fileNameValue = (String) cachedValues.get(i1);
    int severity = LevelUtils.toLevelCode(level);
    String lineValue = (String) cachedValues.get(i2);
    // getLineNumber can be negative for unknown or native frames, and such values still parse
    // here.
    int lineNumber = Integer.valueOf(lineValue).intValue();
    LogEntry entry = new LogEntry();
    entry.lineNumber = lineNumber;
    entry.level = severity;
    entry.sequence = sequence;
    entry.date = date;
    entry.message = message;
    entry.method = methodName;
    entry.fileName = fileNameValue;
    entry.tag = tagInput;
    entry.threadName = threadName;
    entry.threadId = threadId;
    return entry;
  }

  /**
   * The three submitters share the single IO thread, so their tasks run one at a time in
   * submission order.
   */
  public final Future submitWithState(LogState state) {
    return ioExecutor.submit(
        new FlushTask(logStorage, sessionFormatter, apiKey, appConfig, state));
  }

  public final Future submitSendTask() {
    return ioExecutor.submit(new SendTask(logStorage, sessionFormatter, apiKey, 1));
  }

  public final Future submitPendingTask() {
    return ioExecutor.submit(new SendTask(logStorage, sessionFormatter));
  }

  public final DeviceInfo collectDeviceInfo() {
    AppConfig config = appConfig;
    String installId = config.getInstallId();
    Context context = (App) config.context;
    String deviceName;
    // no display name is supplied, so the system setting or the manufacturer is used
    String deviceDisplayName = null;
    if (TextUtils.isEmpty(deviceDisplayName)) {
      deviceName =
          Settings.Global.getString(context.getContentResolver(), "device_name");
      // If the global device-name setting is missing or empty, the manufacturer name is used
      // instead.
      if (TextUtils.isEmpty(deviceName)) {
        deviceName = Build.MANUFACTURER;
      }
    } else {
      deviceName = deviceDisplayName;
    }
    String model = Build.MODEL;
    String os = "android";
    String osVersion = Build.VERSION.RELEASE;
    String sdkVersion = String.valueOf(20260127);
    String locale = Locale.getDefault().getLanguage();
    String timezoneLabel = "GMT+00:00";
    try {
      TimeZone tz = TimeZone.getDefault();
      timezoneLabel = tz.getDisplayName(false, 0);
    } catch (Throwable e) {
      timezoneLabel = "GMT+00:00";
    }
    DebugSettings.getInstance();
    StatFs internalStats = new StatFs(Environment.getDataDirectory().getPath());
    StatFs externalStats = new StatFs(Environment.getDataDirectory().getPath());
    // Total bytes are block size times block count, for example 4096 × 1,000,000 = 4,096,000,000.
    // Free bytes use the available block count instead.
    long internalTotal =
        internalStats.getBlockSizeLong() * internalStats.getBlockCountLong();
    long internalFree =
        externalStats.getBlockSizeLong() * externalStats.getAvailableBlocksLong();
    String sdkVersionName = "3.6.2";
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      sdkVersionName = String.valueOf(info.versionName);
    } catch (Exception e) {
      sdkVersionName = "3.6.2";
    }
    String appVersionCode;
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      appVersionCode = String.valueOf(info.versionCode);
    } catch (Exception e) {
      appVersionCode = String.valueOf(20260127);
    }
    String firebaseTestLab =
        Settings.System.getString(context.getContentResolver(), "firebase.test.lab");
    // Comparing from the literal handles a missing setting, which counts as false.
    boolean isRunningFirebase = "true".equals(firebaseTestLab);
    return new DeviceInfo(
        installId,
        deviceName,
        model,
        os,
        osVersion,
        sdkVersionName,
        appVersionCode,
        locale,
        timezoneLabel,
        "android",
        apiKey,
        sdkVersion,
        internalTotal,
        internalFree,
        isRunningFirebase);
  }

  /**
   * The loop walks a snapshot, in insertion order, and the clear afterwards empties the live list.
   */
  public final void flushPendingTasks() {
    for (Object entry : pendingLogs) {
      Callable task = (Callable) entry;
      uploadQueue.enqueue(task);
    }
    pendingLogs.clear();
  }

  /**
   * A transient error disables uploading, and a fatal error raises SkipException to the caller.
   * Any other error, or none, leaves the state as it is.
   */
  public static void handleResult(LogSessionManager manager, UploadResult result)
      throws SkipException {
    Throwable error = result.error;
    if (error instanceof TransientException) {
      manager.uploadState = LogState.DISABLED;
    } else if (error instanceof FatalException) {
      throw new SkipException();
    }
  }

  /**
   * Acts only while online and while the settings store is enabled. When the caller has not
   * already flagged the logs as oversized and sizeLimit is positive, the files of the last session
   * and of all stored sessions are summed. For example, with a limit of 1000, files of 600 and 500
   * bytes give 1100, which counts as oversized. If the outer measurement throws, the size stays 0.
   * A send is triggered only when uploading is enabled.
   */
  public static void flushIfOversized(LogSessionManager manager, boolean oversized) {
    if (manager.online) {
      boolean uploadingEnabled;
      if (manager.uploadState != null && manager.uploadState.enabled) {
        uploadingEnabled = true;
      } else {
        uploadingEnabled = false;
      }
      if (manager.settingsStore.isEnabled()) {
        if (!oversized && manager.sizeLimit > 0L) {
          LogStorage storage = manager.logStorage;
          long currentSize = 0L;
          try {
            // the size only counts when every session could be measured
            long totalSize = 0L;
            SessionInfo lastSession = storage.lastSession();
            if (lastSession != null) {
              List sessionFiles = storage.sessionFiles(lastSession.utcStartTime, null);
              for (File file : (Iterable<File>) sessionFiles) {
                if (file.exists()) {
                  totalSize = totalSize + file.length();
                }
              }
            }
            List allSessions = storage.allSessions();
            for (Object obj : allSessions) {
              SessionInfo oldSession = (SessionInfo) obj;
              try {
                List files = storage.sessionFiles(oldSession.utcStartTime, null);
                for (File file : (Iterable<File>) files) {
                  if (file.exists()) {
                    totalSize = totalSize + file.length();
                  }
                }
              } catch (Exception e) {
                Log.error(
                    "Bugfender-SDK",
                    "Error calculating log size for old session: " + e.getMessage());
              }
            }
            currentSize = totalSize;
          } catch (Exception e) {
            Log.error("Bugfender-SDK", "Error calculating log size: " + e.getMessage());
          }
          if (currentSize >= manager.sizeLimit) {
            oversized = true;
          }
        }
        if (oversized) {
          if (uploadingEnabled) {
            manager.ioExecutor.submit(new SendTrigger(manager, 0));
          }
        }
      }
    }
  }
}
