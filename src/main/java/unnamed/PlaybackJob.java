/*
 * Bundles six unrelated coroutine bodies into one suspend-lambda class, with the label field
 * choosing which body runs. invoke calls create to build a fresh copy that carries the same label
 * and captured values, then runs invokeSuspend on that copy at once. Label 0 reapplies an album's
 * asset list and resumes a deferred position. Label 1 restores per-album playback settings from a
 * preference snapshot. Label 2 marks settled navigation entries complete, 3 downloads a URL into a
 * file, 4 starts two ParallelJob coroutines, and any other label writes the serialized user to
 * preferences. Each body runs straight through in one invokeSuspend call.
 */
package unnamed;

import app.totality.Album;
import app.totality.Asset;
import app.totality.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

public final class PlaybackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects both the body in invokeSuspend and the constructor shape that create uses. create
     * passes 5 for the preference-writing body, and the default branch catches it along with any
     * other value outside 0 to 4.
     */
    public final int label;
    /**
     * For labels 0 to 3 this is set by the five-argument constructor: the controller, the state
     * holder or the URL. For label 4 and the default body it starts unset, and create fills it
     * with the invoke receiver: the scope or the mutable preferences.
     */
    public Object self;
    public final Object first;
    public final Object second;

    public PlaybackJob(Object self, Object first, Object second, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.self = self;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for label 4 and the default body, whose self is the lambda receiver and is filled in
     * afterwards by create.
     */
    public PlaybackJob(Object first, Object second, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.label) {
                case 0: {
                    // Rethrows if the resume value carries a failure; every body performs this
                    // check before using its result.
                    ResultUtil.throwOnFailure(result);
                    AlbumPlaybackController controller = (AlbumPlaybackController) this.self;
                    List all = (List) this.first;
                    Set downloadedIds = (Set) this.second;

                    // Rebuilds the controller's asset split from the full list and the downloaded
                    // ids, then pushes it to the player, before looking for a deferred resume.
                    controller.partitionAssets(all, downloadedIds);
                    controller.updatePlayerMediaItems();

                    // currentTitle and currentPosition hold a resume request that label 1 deferred
                    // because its asset was not yet listed. If the asset is present now, the
                    // player resumes there and the request is cleared, so it fires only once. If
                    // it is still absent, the request stays for a later run.
                    String assetId = controller.currentTitle;
                    if (assetId != null) {
                        Iterable<Asset> currentList = (Iterable<Asset>) controller.assetsFlow.state.getValue();
                        for (Asset asset : currentList) {
                            if (Equality.areEqual(asset.id, assetId)) {
                                controller.playerHolder.resume(controller.currentPosition, assetId);

                                controller.currentTitle = null;
                                controller.currentPosition = 0;
                                break;
                            }
                        }
                    }

                    return KotlinUnit.INSTANCE;
                }
                case 1: {
                    Object unit = KotlinUnit.INSTANCE;
                    PreferenceSnapshot preferences = (PreferenceSnapshot) this.second;
                    String albumId = ((Album) this.first).albumId;
                    ResultUtil.throwOnFailure(result);
                    AlbumPlaybackController controller = (AlbumPlaybackController) this.self;
                    Album album = controller.getAlbum();
                    // Restore the saved settings only while this album is still the current one
                    if (Equality.areEqual(album != null ? album.albumId : null, albumId)) {
                        // Each key is the option name plus the album id, e.g. IsRepeat:a1 for
                        // album a1; a missing value counts as false.
                        Boolean repeat = (Boolean) preferences.get(new PreferenceKey("IsRepeat:".concat(albumId)));
                        // The controller's flags by option: shuffleState is IsRepeat and repeatState
                        // IsPlaylist (the pair applyRepeatShuffle turns into the repeat mode),
                        // mutedState IsSync and errorState IsReversed.
                        controller.shuffleState.updateState(null, repeat != null ? repeat : false);
                        Boolean playlist = (Boolean) preferences.get(new PreferenceKey("IsPlaylist:".concat(albumId)));
                        controller.repeatState.updateState(null, playlist != null ? playlist : false);
                        Boolean sync = (Boolean) preferences.get(new PreferenceKey("IsSync:".concat(albumId)));
                        controller.mutedState.updateState(null, sync != null ? sync : false);
                        Boolean reversed = (Boolean) preferences.get(new PreferenceKey("IsReversed:".concat(albumId)));
                        controller.errorState.updateState(null, reversed != null ? reversed : false);
                        // Called only after all four flags are set, so the repeat mode is derived
                        // from the restored values and not from stale ones.
                        controller.applyRepeatShuffle();

                        String pausedAssetId = (String) preferences.get(new PreferenceKey("PausedAssetID:".concat(albumId)));
                        Long pausedAtTime = (Long) preferences.get(new PreferenceKey("PausedAtTime:".concat(albumId)));
                        // A missing saved time resumes from position 0.
                        long pausedAt = pausedAtTime != null ? pausedAtTime : 0L;
                        if (pausedAssetId != null) {
                            Iterable<Asset> assets = (Iterable<Asset>) controller.assetsFlow.state.getValue();
                            for (Asset asset : assets) {
                                if (Equality.areEqual(asset.id, pausedAssetId)) {
                                    controller.playerHolder.resume(pausedAt, pausedAssetId);
                                    // Returning here leaves the deferred-request fields untouched,
                                    // since the resume has already happened.
                                    return unit;
                                }
                            }
                            // The asset is not loaded yet; resume once it shows up
                            controller.currentTitle = pausedAssetId;
                            controller.currentPosition = pausedAt;
                        }
                    }
                    return unit;
                }
                case 2: {
                    ResultUtil.throwOnFailure(result);
                    // Marks each back-stack entry in the holder's value complete, unless it is
                    // still in the navigator's transitions list or in the pending set.
                    Iterable value = (Iterable) ((StateHolder) this.self).getValue();
                    Navigator navigator = (EntryNavigator) this.first;
                    EntrySet pending = (EntrySet) this.second;
                    for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) value) {
                        if (!((List) navigator.b().transitions.state.getValue()).contains(entry)
                                && !pending.contains(entry)) {
                            navigator.b().markComplete(entry);
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 3: {
                    ResultUtil.throwOnFailure(result);
                    // The HttpCall is published on downloader.currentCall for the whole download
                    // and cleared in the finally block, whether the download succeeds or fails.
                    String url = (String) this.self;
                    DownloadManager downloader = (DownloadManager) this.first;
                    File target = (File) this.second;
                    SyncConfig builder = new SyncConfig(6);
                    builder.url(url);
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient client = HttpClients.DEFAULT;
                    HttpCall call = new HttpCall(client, request);
                    downloader.currentCall = call;
                    // Resolving the absolute path first gives even a bare relative name a parent
                    // (the working directory); only a root path yields null, which throws an
                    // IOException.
                    File parentFile = target.getAbsoluteFile().getParentFile();
                    if (parentFile == null) {
                        throw new IOException("download " + url + ": no parent directory for "
                                + target.getAbsolutePath());
                    }
                    // The mkdirs result is not checked; if the directory still does not exist,
                    // createTempFile below throws an IOException.
                    parentFile.mkdirs();
                    // Download into a temporary file next to the target, then move it into place
                    File tempFile = File.createTempFile("download-", ".tmp", parentFile);
                    try {
                        Logger.INSTANCE.info("start download " + url + " to " + target.getAbsolutePath());
                        HttpResponse response = call.execute();
                        try {
                            if (!response.successful) {
                                throw new IOException("download " + url + " failed: HTTP " + response.code);
                            }
                            ResponseBody body = response.body;
                            if (body == null) {
                                throw new IOException("download " + url + ": empty response body");
                            }
                            Source source = body.source();
                            long contentLength = body.contentLength();
                            FileOutputStream stream = new FileOutputStream(tempFile, false);
                            BufferSink sink = new BufferSink(new StreamSink(stream, new SinkTimeout()));
                            long downloaded = 0L;
                            try {
                                long read;
                                // Reads up to 8192 bytes per step into the sink's buffer until the
                                // source returns -1. Progress is downloaded divided by
                                // contentLength, e.g. 4096 of 16384 bytes gives 0.25. A content
                                // length of zero or below, as when the length is unknown, leaves
                                // progress untouched.
                                while ((read = source.read(8192L, sink.buffer)) != -1L) {
                                    downloaded += read;
                                    sink.emitCompleteSegments();
                                    if (contentLength > 0L) {
                                        downloader.progress.updateState(null, (float) downloaded / contentLength);
                                    }
                                }
                            } catch (Throwable t) {
                                // The sink is closed with any close error attached as suppressed,
                                // so the original read failure is what propagates.
                                Closeables.closeSuppressed(sink, t);
                                throw t;
                            }
                            // The sink is closed before the size check, so bytes still buffered
                            // after the last complete segment are written first.
                            sink.close();
                            // The length is verified only when the server gave a positive content
                            // length. A mismatch throws, and the outer catch deletes the temp
                            // file.
                            if (contentLength > 0L && tempFile.length() != contentLength) {
                                throw new IOException("downloaded " + url + " length mismatch: expect = "
                                        + contentLength + ", got = " + tempFile.length());
                            }
                            // If the rename fails, for example across file systems, the temp file
                            // is copied onto target and then deleted.
                            if (!tempFile.renameTo(target)) {
                                FileUtil.copyFile(tempFile, target);
                                tempFile.delete();
                            }
                            Logger.INSTANCE.info("download " + url + " to " + target.getAbsolutePath());
                        } catch (Throwable t) {
                            // Closes the response with any close error suppressed, keeping the
                            // first failure as the one thrown.
                            Closeables.closeSuppressed(response, t);
                            throw t;
                        }
                        response.close();
                        return KotlinUnit.INSTANCE;
                    } catch (Exception e) {
                        tempFile.delete();
                        throw e;
                    } finally {
                        downloader.currentCall = null;
                    }
                }
                case 4: {
                    ResultUtil.throwOnFailure(result);
                    Coroutine scope = (Coroutine) this.self;
                    JobSource source = (JobSource) this.first;
                    JobTarget target = (JobTarget) this.second;
                    // Launches ParallelJob variants 1 and 2 in the receiver scope with the same
                    // source and target. The second launch's result is returned, and invoke passes
                    // it back for this label only.
                    Coroutines.launch(scope, null, new ParallelJob(source, target, null, 1), 1);
                    return Coroutines.launch(scope, null, new ParallelJob(source, target, null, 2), 1);
                }
                default: {
                    // Encodes the user to a JSON string with the User serializer and stores it
                    // under PreferenceKeys.USER in the mutable preferences that arrived as the
                    // receiver.
                    MutablePreferences preferences = (MutablePreferences) this.self;
                    ResultUtil.throwOnFailure(result);
                    PreferenceKey key = PreferenceKeys.USER;
                    JsonCodec json = (JsonCodec) ((UserSessionManager) this.first).json;
                    User user = (User) this.second;
                    preferences.set(key, json.encodeToString((KSerializer) User.Companion.serializer(), user));
                    return KotlinUnit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the download's IOException, leave unchanged through
            // sneakyThrow, since invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies this lambda with the same label and captured values for a new continuation. obj
        // is kept only for label 4 and the default body, where it is stored in self; labels 0 to 3
        // ignore it and carry over their own self.
        int c = this.label;
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            // The default body is always recreated with label 5.
                            PlaybackJob playbackJob = new PlaybackJob((UserSessionManager) this.first, (User) this.second, continuation, 5);
                            playbackJob.self = obj;
                            return playbackJob;
                        }
                        PlaybackJob playbackJob = new PlaybackJob((JobSource) this.first, (JobTarget) this.second, continuation, 4);
                        playbackJob.self = obj;
                        return playbackJob;
                    }
                    PlaybackJob playbackJob = new PlaybackJob((String) this.self, (DownloadManager) this.first, (File) this.second, continuation, 3);
                    return playbackJob;
                }
                PlaybackJob playbackJob = new PlaybackJob((StateHolder) this.self, (EntryNavigator) this.first, (EntrySet) this.second, continuation, 2);
                return playbackJob;
            }
            PlaybackJob playbackJob = new PlaybackJob((AlbumPlaybackController) this.self, (Album) this.first, (PreferenceSnapshot) this.second, continuation, 1);
            return playbackJob;
        }
        PlaybackJob playbackJob = new PlaybackJob((AlbumPlaybackController) this.self, (List) this.first, (Set) this.second, continuation, 0);
        return playbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance and runs it at once with Unit as the resume value.
        // Labels 0 to 3 and the default return Unit, while label 4 returns its body's result, the
        // second launched job.
        Object kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.label) {
            case 0: {
                Coroutine coroutineScope = (Coroutine) obj;
                Continuation continuation = (Continuation) obj2;
                Object create = create(continuation, coroutineScope);
                ((PlaybackJob) create).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 1: {
                Coroutine coroutineScope = (Coroutine) obj;
                Continuation continuation = (Continuation) obj2;
                Object create = create(continuation, coroutineScope);
                ((PlaybackJob) create).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 2: {
                Coroutine coroutineScope = (Coroutine) obj;
                Continuation continuation = (Continuation) obj2;
                Object create = create(continuation, coroutineScope);
                ((PlaybackJob) create).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 3: {
                Coroutine coroutineScope = (Coroutine) obj;
                Continuation continuation = (Continuation) obj2;
                Object create = create(continuation, coroutineScope);
                ((PlaybackJob) create).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 4: {
                Coroutine coroutineScope = (Coroutine) obj;
                Continuation continuation = (Continuation) obj2;
                Object create = create(continuation, coroutineScope);
                return ((PlaybackJob) create).invokeSuspend(kotlinUnit);
            }
        }
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        Object create = create(continuation, preferences);
        ((PlaybackJob) create).invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked throwable escape without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
