/*
 * Drives three unrelated jobs from one object, and which job depends on the constructor that built
 * it. The first job mirrors a PlaybackEngine's position, duration and playing state into flows and
 * derived text, and can seek a looping item to match the time of day. The second queues remember,
 * forget and abandon callbacks and side-effect actions, then dispatches them in order inside trace
 * sections. The third loads an album index from a cached file or a bundled asset, refreshes it
 * against a remote MD5 checksum and downloads cover images. Every method casts the shared Any?
 * fields to the types its own constructor stored, so a method called on an instance built for
 * another job fails its cast.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Trace
import app.totality.Index2
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// One class with three roles, picked by the constructor: playback position control,
// remember-observer dispatch, and album index sync. Each field holds a different value per role.
@Suppress("UNCHECKED_CAST")
class AlbumIndexSync {

    /**
     * Each constructor fills these shared fields with its own objects. playingOrRememberingOrPrefs
     * holds the playing flag flow, the remembering list or the SharedPreferences.
     * assetOrRememberSetOrFileName holds the asset id flow, the remember set or the index file
     * name. remainingTextOrCurrentListOrJson holds the remaining-time text, the current list
     * (which starts as the remembering list) or the JSON codec. durationOrLeavingOrIndex holds the
     * duration flow, the leaving list or the index flow. durationFlowOrEffectsOrIndexFlow holds
     * the read-only duration flow, the side-effect list or the read-only index flow.
     */
    @JvmField
    val playingOrRememberingOrPrefs: Any?

    @JvmField
    var assetOrRememberSetOrFileName: Any?

    @JvmField
    var remainingTextOrCurrentListOrJson: Any?

    @JvmField
    val durationOrLeavingOrIndex: Any?

    @JvmField
    val durationFlowOrEffectsOrIndexFlow: Any?

    @JvmField
    var playerOrAbandoningOrAssets: Any? = null

    /**
     * Holds the position flow, the TraceContext given to prepare, or the FileResolver. The field
     * above holds the PlaybackEngine, the abandoning set given to prepare, or the AssetManager.
     */
    @JvmField
    var positionOrTraceOrFiles: Any? = null

    /**
     * Holds the read-only playing flow, the releasing set (null after reset), or the state flow of
     * albums that pass the availability check.
     */
    @JvmField
    var playingFlowOrReleasingOrAlbums: Any? = null

    /**
     * Holds the read-only asset id flow, or a map from cover name to album in the index job. It
     * stays null in the remember job.
     */
    @JvmField
    var assetFlowOrAlbumsByCover: Any? = null

    /**
     * Holds the position text flow, or a map from cover name to cover checksum in the index job.
     */
    @JvmField
    var positionTextOrCoverHashes: Any? = null

    /**
     * Holds the progress fraction flow, the paused set, or the set of cover names already
     * confirmed against their checksum during this session.
     */
    @JvmField
    var progressOrPausedOrCheckedNames: Any? = null

    // The names Java callers read: the player role's player, current asset id (read-only and mutable)
    // and the index role's crash-guard preferences and index flow.
    @JvmField
    var player: Any? = null

    /**
     * Set only by the player constructor, as a ReadOnlyState wrapping the asset id flow.
     */
    @JvmField
    var currentAssetState: Any? = null

    /**
     * Holds the mutable asset id flow in the player job and the remember set in the remember job.
     * The index job leaves it null.
     */
    @JvmField
    var indexFileName: Any? = null

    /**
     * Set only by the index constructor. scheduleSync writes the pending and crashes keys through
     * it.
     */
    @JvmField
    var preferences: Any? = null

    /**
     * Set only by the index constructor, as a ReadOnlyState over the index flow.
     */
    @JvmField
    var entriesState: Any? = null

    /**
     * Every derived flow is started Eagerly in scope, so each one already holds a value before
     * anyone collects it.
     */
    constructor(player: PlaybackEngine, scope: CoroutineScope) {
        playerOrAbandoningOrAssets = player
        // Duration starts as unknown. choose sets it back to unknown on each new selection until
        // the player reports the real value.
        val durationState = MutableStateFlow(SessionPlayer.C_TIME_UNSET)
        durationOrLeavingOrIndex = durationState
        val durationFlow = durationState.asStateFlow()
        durationFlowOrEffectsOrIndexFlow = durationFlow
        val positionState = MutableStateFlow(0L)
        positionOrTraceOrFiles = positionState
        val positionFlow = positionState.asStateFlow()
        val playingState = MutableStateFlow(false)
        playingOrRememberingOrPrefs = playingState
        playingFlowOrReleasingOrAlbums = playingState.asStateFlow()
        val assetState = MutableFlowState<String?>(null)
        assetOrRememberSetOrFileName = assetState
        assetFlowOrAlbumsByCover = assetState.asStateFlow()
        this.player = player
        currentAssetState = ReadOnlyState(assetState)
        indexFileName = assetState
        // Formats minutes and seconds. For example, 125_000 ms gives 125_000/60_000 = 2 and 125 %
        // 60 = 5, which prints "2:05".
        positionTextOrCoverHashes = positionFlow
            .map { position -> "%d:%02d".format(position / 60_000, position / 1_000 % 60) }
            .stateIn(scope, SharingStarted.Eagerly, "0:00")
        // Remaining time is clamped at zero, so a position past the duration shows "0:00" and
        // never a negative time.
        remainingTextOrCurrentListOrJson = combine(positionFlow, durationFlow) { position, duration ->
            val remaining = (duration - position).coerceAtLeast(0L)
            "%d:%02d".format(remaining / 60_000, remaining / 1_000 % 60)
        }.stateIn(scope, SharingStarted.Eagerly, "0:00")
        // With position 50_000 and duration 200_000 the progress is 0.25. When the duration is not
        // positive the progress is 0.
        progressOrPausedOrCheckedNames = combine(positionFlow, durationFlow) { position, duration ->
            if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
        }.stateIn(scope, SharingStarted.Eagerly, 0f)
    }

    /**
     * Selects the player item whose mediaId equals assetName, then seeks to it and starts
     * playback. The position and duration flows are set before the seek, and the asset id is
     * published last.
     */
    fun choose(position: Long, assetName: String) {
        AppLog.info("choose $assetName")
        val player = playerOrAbandoningOrAssets as PlaybackEngine
        // Scans every item in order, so when several items share the same id the first one wins.
        val item = (0 until player.mediaItemCount()).firstOrNull { player.mediaItemAt(it).mediaId == assetName }
        // An unknown asset returns early after logging, and leaves every flow as it was.
        if (item == null) {
            AppLog.warn("choose: asset $assetName not found in player (mediaItemCount=${player.mediaItemCount()})")
            return
        }
        (positionOrTraceOrFiles as MutableStateFlow<Long>).value = position
        (durationOrLeavingOrIndex as MutableStateFlow<Long>).value = SessionPlayer.C_TIME_UNSET
        player.seekTo(item, position)
        player.start()
        val onDuration: (Long) -> Unit = { duration ->
            (durationOrLeavingOrIndex as MutableStateFlow<Long>).value = duration
        }
        // If the player already knows the duration it is published at once. Otherwise
        // DurationListener is handed onDuration so it can publish the duration later.
        if (player.duration != SessionPlayer.C_TIME_UNSET) {
            onDuration(player.duration)
        } else {
            // duration not known yet: wait for the player to report it
            val reported = OnceFlag()
            player.addListener(DurationListener(reported, player, onDuration))
        }
        (assetOrRememberSetOrFileName as MutableStateFlow<String?>).value = assetName
    }

    /**
     * Same behaviour as choose, under another name.
     */
    fun chooseAsset(position: Long, assetName: String) = choose(position, assetName)

    /**
     * Same behaviour as choose, under another name.
     */
    fun resume(position: Long, assetName: String) = choose(position, assetName)

    /**
     * Remember job. Empties the remembering list, the remember set, the leaving list and the
     * side-effect list in place so their storage is reused. It points the current list back at the
     * remembering list and drops the abandoning set, trace context and releasing set.
     */
    fun reset() {
        playerOrAbandoningOrAssets = null
        positionOrTraceOrFiles = null
        val remembering = playingOrRememberingOrPrefs as ObjectVector<RememberHolder>
        remembering.clear()
        (assetOrRememberSetOrFileName as HashedObjectSet<RememberHolder>).clear()
        remainingTextOrCurrentListOrJson = remembering
        (durationOrLeavingOrIndex as ObjectVector<Any?>).clear()
        (durationFlowOrEffectsOrIndexFlow as ObjectVector<SideEffectAction>).clear()
        playingFlowOrReleasingOrAlbums = null
        assetFlowOrAlbumsByCover = null
        positionTextOrCoverHashes = null
    }

    /**
     * Each observer is removed from the set before its onAbandoned call. If a callback throws, the
     * observers already called are gone and the rest stay in the set. A null or empty set returns
     * before any trace section opens.
     */
    fun abandonPending() {
        val abandoned = playerOrAbandoningOrAssets as MutableSet<RememberCallback>?
        if (abandoned == null || abandoned.isEmpty()) {
            return
        }
        Trace.beginSection("Compose:abandons")
        try {
            val it = abandoned.iterator()
            while (it.hasNext()) {
                val observer = it.next()
                it.remove()
                observer.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Does nothing unless prepare installed an abandoning set. The paused set is cleared before
     * the leaving list and the remembering list are processed.
     */
    fun dispatchRememberObservers() {
        val remembering = playingOrRememberingOrPrefs as ObjectVector<RememberHolder>
        val leaving = durationOrLeavingOrIndex as ObjectVector<Any?>
        val abandoning = playerOrAbandoningOrAssets as MutableSet<RememberCallback>?
        if (abandoning != null) {
            progressOrPausedOrCheckedNames = null
            if (leaving.size != 0) {
                Trace.beginSection("Compose:onForgotten")
                try {
                    val releasing = playingFlowOrReleasingOrAlbums as HashedObjectSet<Any?>?
                    // forgotten in reverse order of remembering
                    for (i in leaving.size - 1 downTo 0) {
                        val instance = leaving.content[i]
                        try {
                            // An instance can be both a RememberHolder and a
                            // NodeLifecycleCallback. The two checks are independent, so both
                            // callbacks can run for it.
                            if (instance is RememberHolder) {
                                val observer = instance.observer
                                abandoning.remove(observer)
                                observer.onForgotten()
                            }
                            if (instance is NodeLifecycleCallback) {
                                // A lifecycle callback found in the releasing set is released.
                                // Every other one, including all of them when the set is null, is
                                // only deactivated.
                                if (releasing != null && releasing.contains(instance)) {
                                    instance.onRelease()
                                } else {
                                    instance.onDeactivate()
                                }
                            }
                        } catch (e: Throwable) {
                            // The error is rethrown after an optional trace is attached, so the
                            // remaining entries are not dispatched.
                            val traceContext = positionOrTraceOrFiles as TraceContext?
                            if (traceContext != null) {
                                attachTraceInfo(e) { traceContext.traceOf(instance) }
                            }
                            throw e
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
            // Walks forward through the remembering list. Each observer is taken out of the
            // abandoning set before onRemembered, so an observer that throws is not later reported
            // as abandoned.
            if (remembering.size != 0) {
                Trace.beginSection("Compose:onRemembered")
                try {
                    val abandoned = playerOrAbandoningOrAssets as MutableSet<RememberCallback>?
                    if (abandoned != null) {
                        val content = remembering.content
                        val size = remembering.size
                        var i = 0
                        while (i < size) {
                            val holder = content[i] as RememberHolder
                            val observer = holder.observer
                            abandoned.remove(observer)
                            try {
                                observer.onRemembered()
                                i++
                            } catch (e: Throwable) {
                                val traceContext = positionOrTraceOrFiles as TraceContext?
                                if (traceContext != null) {
                                    attachTraceInfo(e) { traceContext.traceOf(holder) }
                                }
                                throw e
                            }
                        }
                    }
                } finally {
                    Trace.endSection()
                }
                return
            }
        }
    }

    /**
     * Runs the actions in the order they were added. The list is cleared only after all of them
     * have run, so a throwing action leaves the whole list in place while the trace section still
     * closes.
     */
    fun dispatchSideEffects() {
        val sideEffects = durationFlowOrEffectsOrIndexFlow as ObjectVector<SideEffectAction>
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.content
                val size = sideEffects.size
                for (i in 0 until size) {
                    (content[i] as SideEffectAction).run()
                }
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
            return
        }
    }

    /**
     * Index job. Returns quietly when no index has loaded yet or the index has no albums, and only
     * considers albums that pass IndexChecks.isAvailable.
     */
    suspend fun downloadCovers() {
        val checkedNames = progressOrPausedOrCheckedNames as LinkedHashSet<String>
        val index = (durationOrLeavingOrIndex as MutableStateFlow<Index2?>).value ?: return
        val albums = index.albums ?: return
        val needed = albums.filter { IndexChecks.isAvailable(it.schedule, it.scheduleUnixSecs) }
        for (album in needed) {
            val name = album.cover
            val hash = album.coverChecksum
            if (name.isEmpty()) continue
            // Names already confirmed during this session are skipped until pullIndexCore clears
            // the set after loading a new index.
            if (name in checkedNames) continue
            // Rejects names that could resolve outside the FileResolver's directory, for example
            // "covers/../x".
            if (!isRelativeName(name)) {
                AppLog.warn("downloadCover: invalid cover name $name")
                continue
            }

            // A ".md5" sidecar next to each cover, such as "a/b.jpg.md5", stores the checksum of
            // the last successful download. A missing sidecar reads as an empty string.
            val file = File((positionOrTraceOrFiles as FileResolver).resolve(name).path + ".md5")
            val cachedHash = if (!file.exists()) "" else file.readText(Charsets.UTF_8).trim()

            if (cachedHash == hash) {
                checkedNames.add(name)
                continue
            }

            try {
                withContext(Dispatchers.IO) {
                    val coverFile = (positionOrTraceOrFiles as FileResolver).resolve(name)
                    coverFile.parentFile?.mkdirs()
                    coverFile.writeBytes(downloadWithRetry("https://$CDN_HOST/$name", 3))
                    // The sidecar is written only after the image bytes. An interrupted write
                    // therefore leaves a stale or missing sidecar, and the cover is fetched again
                    // on a later call.
                    File(coverFile.path + ".md5").writeText(hash)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other failures are only logged, and the loop moves on to the next album. The
                // failed name is not added to the confirmed set, so the next call retries it.
                AppLog.error(e, "downloadCover error: ${album.cover}")
            }
        }
    }

    /**
     * Makes up to maxAttempts requests and returns the body of the first one that succeeds. The
     * return inside use exits the whole function, because repeat is inline. The whole body is held
     * in memory.
     */
    suspend fun downloadWithRetry(url: String, maxAttempts: Int): ByteArray {
        var lastErr: Exception? = null
        repeat(maxAttempts) { i ->
            coroutineContext.ensureActive()
            val conn = URL(HostMap.url(url)).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = DOWNLOAD_TIMEOUT_MS
                conn.readTimeout = DOWNLOAD_TIMEOUT_MS
                conn.inputStream.use { stream ->
                    val out = ByteArrayOutputStream(maxOf(8192, stream.available()))
                    stream.copyTo(out)
                    return out.toByteArray()
                }
            } catch (e: Exception) {
                lastErr = e
                AppLog.debug("downloadWithRetry attempt ${i + 1}/$maxAttempts failed: $e")
            } finally {
                conn.disconnect()
            }
            // back off a little longer after each failed attempt
            if (i < maxAttempts - 1) {
                // With maxAttempts 3 the waits are 1000 ms, then 2000 ms, and there is no wait
                // after the last attempt.
                delay((i + 1) * 1000L)
            }
        }
        // Throws the error from the last attempt. With maxAttempts of zero or less no request is
        // made, and lastErr!! throws NullPointerException.
        throw lastErr!!
    }

    /**
     * A holder remembered in this same pass leaves the remembering list and goes to the abandoning
     * set instead of the leaving list. Otherwise it is queued to be forgotten unless the paused set
     * holds it.
     */
    fun forgetting(holder: RememberHolder) {
        // The current list is searched first and then the remembering list, because the current
        // list may have been pointed elsewhere.
        val remembering = playingOrRememberingOrPrefs as ObjectVector<RememberHolder>
        if ((assetOrRememberSetOrFileName as HashedObjectSet<RememberHolder>).contains(holder)) {
            (assetOrRememberSetOrFileName as HashedObjectSet<RememberHolder>).remove(holder)
            if (!(remainingTextOrCurrentListOrJson as ObjectVector<RememberHolder>).remove(holder) &&
                !remembering.remove(holder)
            ) {
                containsRecursively(holder, remembering)
            }
            // Without an abandoning set, the holder is removed from the set and the lists and
            // recorded nowhere else.
            val abandoning = playerOrAbandoningOrAssets as MutableSet<RememberCallback>?
            if (abandoning != null) {
                abandoning.add(holder.observer)
                return
            }
        } else {
            val paused = progressOrPausedOrCheckedNames as HashedObjectSet<RememberHolder>?
            if (paused == null || !paused.contains(holder)) {
                (durationOrLeavingOrIndex as ObjectVector<Any?>).add(holder)
                return
            }
        }
    }

    /**
     * Index job. Prefers the cached file and falls back to the bundled asset of the same name if
     * the cached file is missing or fails to decode. If both fail the index flow keeps its
     * previous value. The file reads block the calling thread.
     */
    fun loadIndex() {
        val json = remainingTextOrCurrentListOrJson as JsonCodec
        val indexState = durationOrLeavingOrIndex as MutableStateFlow<Index2?>
        val fileName = assetOrRememberSetOrFileName as String

        val indexFile = (positionOrTraceOrFiles as FileResolver).resolve(fileName)
        if (indexFile.exists()) {
            try {
                val text = indexFile.readText(Charsets.UTF_8)
                indexState.value = json.decode(text, Index2.`$serializer`.INSTANCE) as Index2
                AppLog.debug("load $fileName (cached)")
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // fall through to bundled
                AppLog.error(e, "json decode index error")
            }
        }

        try {
            val text = (playerOrAbandoningOrAssets as AssetManager).open(fileName)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            indexState.value = json.decode(text, Index2.`$serializer`.INSTANCE) as Index2
            AppLog.debug("load $fileName (bundled)")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "loadBundledIndex error")
        }
    }

    /**
     * Player job. Clears the playing flag right after asking the engine to pause.
     */
    fun pausePlayback() {
        (playerOrAbandoningOrAssets as PlaybackEngine).pause()
        (playingOrRememberingOrPrefs as MutableStateFlow<Boolean>).value = false
    }

    /**
     * reset must run first, because it nulls the abandoning set and the trace context that are
     * installed right after it.
     */
    fun prepare(abandoning: MutableSet<RememberCallback>?, traceContext: TraceContext?) {
        reset()
        playerOrAbandoningOrAssets = abandoning
        positionOrTraceOrFiles = traceContext
    }

    /**
     * Logs and runs a pull, and discards whether it succeeded.
     */
    suspend fun pullIndex() {
        AppLog.info("pullIndex start")
        pullIndexCore()
    }

    /**
     * Returns true when the local index already matches the remote checksum or a new index was
     * downloaded, verified and loaded. It returns false on a fetch failure, a verification
     * mismatch or a download error. Cancellation is always rethrown.
     */
    suspend fun pullIndexCore(): Boolean {
        val fileName = assetOrRememberSetOrFileName as String

        // 下载 MD5
        val remoteMd5 = try {
            val md5Url = "https://$CDN_HOST/$fileName.md5"
            withContext(Dispatchers.IO) { URL(HostMap.url(md5Url)).readText() }.trim()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.debug("pullIndex: $e")
            return false
        }

        val indexFile = (positionOrTraceOrFiles as FileResolver).resolve(fileName)
        // A missing local file gives an empty checksum, so any remote checksum forces a download.
        val localMd5 = if (!indexFile.exists()) "" else IndexChecks.md5Of(indexFile)

        if (localMd5 == remoteMd5) {
            AppLog.info("pullIndex: checksum match, skip")
            return true
        }

        return try {
            // 下载 index2.json
            IndexDownloader.downloadToFile("https://$CDN_HOST/$fileName", indexFile)

            // 二次校验
            val downloaded = IndexChecks.md5Of(indexFile)
            if (downloaded != remoteMd5) {
                AppLog.notice("pullIndex md5 mismatch: downloaded=$downloaded remote=$remoteMd5")
                // The mismatched file is deleted, so the next loadIndex falls back to the bundled
                // asset.
                indexFile.delete()
                return false
            }
            // Checked before loading, so a cancelled pull never publishes the new index.
            coroutineContext.ensureActive()
            // 重新加载数据到 UI 状态
            loadIndex()
            (progressOrPausedOrCheckedNames as LinkedHashSet<String>).clear()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "pullIndex error")
            false
        }
    }

    /**
     * Clears the pending and crashes keys before syncing. apply writes them in the background.
     */
    suspend fun scheduleSync(timeoutMs: Long) {
        (playingOrRememberingOrPrefs as SharedPreferences).edit()
            .putBoolean("pending", false)
            .putInt("crashes", 0)
            .apply()
        // The result is null on timeout, so the check against true covers both a timeout and a
        // false result. After a successful pull loadIndex has already run, and covers are then
        // checked against whichever index is loaded.
        val pulled = withTimeoutOrNull(timeoutMs) { pullIndexCore() }
        // pull failed or timed out: fall back to what is on disk
        if (pulled != true) loadIndex()
        downloadCovers()
    }

    /**
     * Player job. Seeks the current item so that a looping item would restart exactly at the daily
     * target moment. The time of day is taken from epoch milliseconds, so it is UTC.
     */
    fun alignSyncTime() {
        val player = playerOrAbandoningOrAssets as PlaybackEngine

        val mediaItem = player.currentItem() ?: return
        val dur = player.contentDuration()
        if (dur <= 0L) return

        // A missing extras bundle or missing key gives 0.0.
        val syncHour = mediaItem.metadata.extras?.getDouble("syncHour") ?: 0.0
        val now = System.currentTimeMillis()
        val timeOfDay = now % 86_400_000L

        // 目标时间戳（syncHour → ms）
        var target = ((syncHour + RELEASE_HOUR_UTC) * 3_600_000.0).toLong().mod(86_400_000L)

        // use the occurrence of the target that lies within half a day of now
        var ahead = true
        // With syncHour 0 the target is 57_600_000 (16:00). At 18:00 (64_800_000) the target
        // passed 7_200_000 ms ago, so ahead is false. At 15:00 the target is 3_600_000 ms away, so
        // ahead stays true.
        if (timeOfDay > target) {
            if (timeOfDay - target > HALF_DAY_MS) {
                target += 86_400_000L
            } else {
                ahead = false
            }
        } else if (target - timeOfDay > HALF_DAY_MS) {
            target -= 86_400_000L
            ahead = false
        }

        // With dur 3_000_000, the past case gives 7_200_000 % dur = 1_200_000. The ahead case
        // gives (3_000_000 - 600_000) % dur = 2_400_000, which reaches the end exactly at the
        // target.
        val position = if (ahead) {
            (dur - (target - timeOfDay) % dur) % dur
        } else {
            (timeOfDay - target) % dur
        }
        // Drift of 300 ms or less is ignored, so small jitter does not cause repeated seeks.
        if (Math.abs(position - player.currentPosition()) > 300L) {
            player.seekTo(position)
            (positionOrTraceOrFiles as MutableStateFlow<Long>).value = position
        }
    }

    /**
     * Index job. The album list, cover map and checksum map are all derived from the single index
     * flow on Dispatchers.Default. The first load starts on IO right away.
     */
    constructor(
        assets: AssetManager,
        files: FileResolver,
        filters: AlbumFilterSource,
        scope: CoroutineScope,
        prefs: SharedPreferences,
    ) {
        playerOrAbandoningOrAssets = assets
        positionOrTraceOrFiles = files
        playingOrRememberingOrPrefs = prefs
        assetOrRememberSetOrFileName = "index2.json"
        remainingTextOrCurrentListOrJson = createJsonCodec { ignoreUnknownKeys = true }
        val indexState = MutableStateFlow<Index2?>(null)
        durationOrLeavingOrIndex = indexState
        durationFlowOrEffectsOrIndexFlow = indexState.asStateFlow()
        preferences = prefs
        entriesState = ReadOnlyState(indexState)
        val albums = indexState.map { index -> index?.albums.orEmpty() }.flowOn(Dispatchers.Default)
        // The filter value itself is unused. Each emission of filterState re-runs the availability
        // check over the same album list.
        playingFlowOrReleasingOrAlbums = combine(albums, filters.filterState) { list, _ ->
            list.filter { IndexChecks.isAvailable(it.schedule, it.scheduleUnixSecs) }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.Eagerly, emptyList())
        // Albums that share a cover name keep only the last one.
        assetFlowOrAlbumsByCover = indexState
            .map { index -> index?.albums.orEmpty().associateBy { it.cover } }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        // Built the same way as the map above, so a duplicated cover name keeps the last checksum.
        positionTextOrCoverHashes = indexState
            .map { index -> index?.albums.orEmpty().associate { it.cover to it.coverChecksum } }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        scope.launch(Dispatchers.IO) { loadIndex() }
        progressOrPausedOrCheckedNames = LinkedHashSet<String>()
    }

    // The remember role's current list and remember set as ItemReceiver reads them (the latter as
    // indexFileName).
    @JvmField
    var indexJson: Any? = null

    /**
     * Remember job. The current list and indexJson alias the remembering vector. The abandoning
     * set and trace context stay null until prepare.
     */
    constructor() {
        val remembering = ObjectVector<RememberHolder>(arrayOfNulls(16))
        playingOrRememberingOrPrefs = remembering
        assetOrRememberSetOrFileName = HashedObjectSet<RememberHolder>()
        remainingTextOrCurrentListOrJson = remembering
        durationOrLeavingOrIndex = ObjectVector<Any?>(arrayOfNulls(16))
        durationFlowOrEffectsOrIndexFlow = ObjectVector<SideEffectAction>(arrayOfNulls(16))
        indexJson = remembering
        indexFileName = assetOrRememberSetOrFileName
    }

    companion object {
        /**
         * Base host for the index file, its checksum and the covers. The checksum request and
         * downloadWithRetry pass the URL through HostMap.url before opening it.
         */
        private const val CDN_HOST = "cdn.media-store.example"
        /**
         * Equals 43_200_000 ms. alignSyncTime uses it to pick the nearer occurrence of the daily
         * target.
         */
        private const val HALF_DAY_MS = 12 * 60 * 60 * 1000L
        /**
         * Added to the item's syncHour before converting to milliseconds.
         */
        private const val RELEASE_HOUR_UTC = 16
        /**
         * Applied as both the connect timeout and the read timeout on every attempt.
         */
        private const val DOWNLOAD_TIMEOUT_MS = 15_000

        /**
         * Accepts "covers/a.jpg". Rejects absolute paths, a leading slash or backslash, and any
         * ".." segment split on either separator.
         */
        private fun isRelativeName(name: String): Boolean =
            !File(name).isAbsolute && !name.startsWith("/") && !name.startsWith("\\") &&
                name.split('/', '\\').none { it == ".." }

        /**
         * Searches depth-first through the nested lists of NestedRememberCallback observers. It
         * returns true on the first list that holds the holder directly.
         */
        @JvmStatic
        fun containsRecursively(holder: RememberHolder, list: ObjectVector<RememberHolder>): Boolean {
            val content = list.content
            val size = list.size
            for (i in 0 until size) {
                val observer = (content[i] as RememberHolder).observer
                if (observer is NestedRememberCallback) {
                    val nested = observer.nested
                    if (nested.contains(holder) || containsRecursively(holder, nested)) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
