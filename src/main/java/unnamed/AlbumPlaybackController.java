/*
 * Keeps the state of one album's playback and keeps a media player's item list in step with it.
 * Mutable states for the album, the flags, the two asset lists and the position are each exposed
 * through a read-only view. Three derived states (current item, position, duration) are combined
 * from these on the default dispatcher and held in the given coroutine scope. partitionAssets
 * fills the two lists, and updatePlayerMediaItems pushes the asset list to the player.
 * ensurePlaybackSource picks a first asset and resumes, applyRepeatShuffle sets the repeat mode,
 * and reset clears the album, flags and lists and stops the player.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import app.totality.Album;
import app.totality.Asset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AlbumPlaybackController {
    public final ServiceScope scope;
    public final FileStore fileStore;
    public final AlbumIndexSync mediaDataSource;
    public final PlayerStateHolder playerStateHolder;
    public final AlbumIndexSync playerHolder;
    public final Coroutine dispatcher;
    public final MutableFlowState albumState;
    public final ReadOnlyState albumFlow;
    public final MutableFlowState shuffleState;
    public final ReadOnlyState shuffleFlow;
    public final MutableFlowState repeatState;
    public final ReadOnlyState repeatFlow;
    public final MutableFlowState mutedState;
    public final ReadOnlyState mutedFlow;
    public final MutableFlowState loadingState;
    public final ReadOnlyState loadingFlow;
    public final MutableFlowState errorState;
    public final ReadOnlyState errorFlow;
    public final MutableFlowState assetsState;
    public final ReadOnlyState assetsFlow;
    public final MutableFlowState queueState;
    public final ReadOnlyState currentItemFlow;
    public final MutableFlowState positionState;
    public final ReadOnlyState positionFlow;
    public final ReadOnlyState durationFlow;
    public final PlayerCallback playerListener;
    public final LaunchedJob collectJob;
    /**
     * Both are cleared by reset(): currentTitle to null and currentPosition to 0.
     */
    public String currentTitle;
    public long currentPosition;

    /**
     * The getClass() calls throw NullPointerException early when fileStore, mediaDataSource,
     * playerStateHolder or dispatcher is null; scope and playerHolder are stored unchecked. Every
     * flag starts false and both lists start empty. Building the controller also launches
     * collectJob in dispatcher, so no separate start call exists.
     */
    public AlbumPlaybackController(ServiceScope scope, FileStore fileStore, AlbumIndexSync mediaDataSource, PlayerStateHolder playerStateHolder, AlbumIndexSync playerHolder, ManagedCoroutine dispatcher) {
        fileStore.getClass();
        mediaDataSource.getClass();
        playerStateHolder.getClass();
        dispatcher.getClass();
        this.scope = scope;
        this.fileStore = fileStore;
        this.mediaDataSource = mediaDataSource;
        this.playerStateHolder = playerStateHolder;
        this.playerHolder = playerHolder;
        this.dispatcher = dispatcher;
        this.albumState = Timing.mutableState(null);
        this.albumFlow = new ReadOnlyState(this.albumState);
        this.shuffleState = Timing.mutableState(Boolean.FALSE);
        this.shuffleFlow = new ReadOnlyState(this.shuffleState);
        this.repeatState = Timing.mutableState(Boolean.FALSE);
        this.repeatFlow = new ReadOnlyState(this.repeatState);
        this.mutedState = Timing.mutableState(Boolean.FALSE);
        this.mutedFlow = new ReadOnlyState(this.mutedState);
        this.loadingState = Timing.mutableState(Boolean.FALSE);
        this.loadingFlow = new ReadOnlyState(this.loadingState);
        this.errorState = Timing.mutableState(Boolean.FALSE);
        this.errorFlow = new ReadOnlyState(this.errorState);
        this.assetsState = Timing.mutableState(EmptyLists.INSTANCE);
        this.assetsFlow = new ReadOnlyState(this.assetsState);
        this.queueState = Timing.mutableState(EmptyLists.INSTANCE);
        ReadOnlyState queueFlow = new ReadOnlyState(this.queueState);
        // currentItemFlow pairs the player holder's current asset id with assetsFlow, runs that
        // combine on the default dispatcher and holds the latest result in dispatcher with null as
        // its initial value.
        this.currentItemFlow = CommonUtil.stateIn(CommonUtil.flowOn(new CombinedFlow((ReadOnlyState) this.playerHolder.currentAssetState, this.assetsFlow, new AssetCombiner(3, null, 1)), DispatcherHolder.DEFAULT), dispatcher, StartPolicies.DEFAULT, null);
        this.positionState = Timing.mutableState(0L);
        // positionFlow nests two combines: first the queue with positionState, then that result
        // with errorFlow. Its initial value is the empty list.
        this.positionFlow = CommonUtil.stateIn(new CombinedFlow(new CombinedFlow(queueFlow, this.positionState, new PositionCombiner(3, null)), this.errorFlow, new QueueStateCombiner(3, null)), dispatcher, StartPolicies.DEFAULT, EmptyLists.INSTANCE);
        // durationFlow combines the album with mediaDataSource's entries on the default dispatcher
        // and also starts from the empty list.
        this.durationFlow = CommonUtil.stateIn(CommonUtil.flowOn(new CombinedFlow(this.albumState, (ReadOnlyState) this.mediaDataSource.entriesState, new AssetCombiner(3, null, 2)), DispatcherHolder.DEFAULT), dispatcher, StartPolicies.DEFAULT, EmptyLists.INSTANCE);
        // The same listener instance is removed from the player in reset().
        this.playerListener = new PlayerCallback(0, this);
        this.collectJob = Effects.launch(dispatcher, DispatcherHolder.DEFAULT, new PlaybackCollector(this, null, 0), 2);
    }

    /**
     * Splits assets by whether each asset's id is in downloadedIds, keeping input order: matches
     * replace assetsState and the rest replace queueState. For example, assets [a, b, c] with
     * downloadedIds {b} give assetsState [b] and queueState [a, c]. An empty list empties both,
     * and duplicates are kept.
     */
    public final void partitionAssets(List assets, Set downloadedIds) {
        List downloaded = new ArrayList<>();
        List notDownloaded = new ArrayList<>();
        for (Object next : assets) {
            if (downloadedIds.contains(((Asset) next).id)) {
                downloaded.add(next);
            } else {
                notDownloaded.add(next);
            }
        }
        MutableFlowState assetsState = this.assetsState;
        assetsState.getClass();
        assetsState.updateState(null, downloaded);
        MutableFlowState queueState = this.queueState;
        queueState.getClass();
        queueState.updateState(null, notDownloaded);
    }

    /**
     * Null until an album is set and again after reset().
     */
    public final Album getAlbum() {
        return (Album) this.albumState.getValue();
    }

    /**
     * When the derived current item is null, the first entry of the asset list is chosen at
     * position 0. After that, the player resumes only if it reports a current media item. With an
     * empty asset list, or a first asset whose id is null, the method returns without resuming.
     */
    public final void ensurePlaybackSource() {
        AlbumIndexSync playerHolder = this.playerHolder;
        PlayerController player = (PlayerController) playerHolder.player;
        if (this.currentItemFlow.source.getValue() == null) {
            Asset nextAsset = (Asset) ListOps.firstOrNull((List) this.assetsFlow.source.getValue());
            if (nextAsset == null) {
                return;
            }
            String assetId = nextAsset.id;
            if (assetId == null) {
                return;
            }
            playerHolder.chooseAsset(0L, assetId);
        }
        if (player.currentMediaItem() != null) {
            player.resume();
        }
    }

    /**
     * Pauses playback, clears the holder's index file name and sets the five flag states back to
     * false. It then stops the player, detaches playerListener and empties both lists.
     * positionState is not changed here.
     */
    public final void reset() {
        this.albumState.setValue(null);
        this.currentTitle = null;
        this.currentPosition = 0;
        AlbumIndexSync playerHolder = this.playerHolder;
        playerHolder.pausePlayback();
        ((MutableFlowState) playerHolder.indexFileName).setValue(null);
        Boolean bool = Boolean.FALSE;
        MutableFlowState shuffleState = this.shuffleState;
        shuffleState.getClass();
        shuffleState.updateState(null, bool);
        MutableFlowState repeatState = this.repeatState;
        repeatState.getClass();
        repeatState.updateState(null, bool);
        MutableFlowState mutedState = this.mutedState;
        mutedState.getClass();
        mutedState.updateState(null, bool);
        MutableFlowState errorState = this.errorState;
        errorState.getClass();
        errorState.updateState(null, bool);
        MutableFlowState loadingState = this.loadingState;
        loadingState.getClass();
        loadingState.updateState(null, bool);
        PlayerController player = (PlayerController) playerHolder.player;
        player.stop();
        player.removeListener(this.playerListener);
        MutableFlowState assetsState = this.assetsState;
        assetsState.getClass();
        List emptyList = EmptyLists.INSTANCE;
        assetsState.updateState(null, emptyList);
        MutableFlowState queueState = this.queueState;
        queueState.getClass();
        queueState.updateState(null, emptyList);
    }

    /**
     * Rebuilds the player's items from the asset list only when the player's media ids differ from
     * the asset ids. Nothing happens without an album. On a rebuild, the resume index is the
     * current asset's place in the new list, or -1 when there is no current asset.
     */
    public final void updatePlayerMediaItems() {
        AlbumIndexSync playerHolder = this.playerHolder;
        PlayerController player = (PlayerController) playerHolder.player;
        Album album = getAlbum();
        if (album == null) {
            return;
        }
        Iterable assets = (List) this.assetsFlow.source.getValue();
        LocalizedStrings state = (LocalizedStrings) this.playerStateHolder.stringsState.source.getValue();
        // assetIds and playerIds are compared with List.equals, so order and duplicates count: [a,
        // b] against [b, a] triggers a rebuild.
        List assetIds = new ArrayList<>(CommonUtil.sizeOrDefault(assets, 10));
        for (Asset asset : (Iterable<Asset>) assets) {
            assetIds.add(asset.id);
        }
        // Collects the id of every item the player holds, from index 0 up to itemCount - 1.
        IndexRange indices = MiscUtil.rangeUntil(0, player.itemCount());
        List playerIds = new ArrayList<>(CommonUtil.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (((IndexRangeIterator) iterator).hasMore) {
            playerIds.add(player.itemAt(((IntIteratorBase) iterator).nextInt()).mediaId);
        }
        String currentId = (String) ((ReadOnlyState) playerHolder.currentAssetState).source.getValue();
        // null means the player already holds the same items; otherwise the index to resume from
        Integer resumeIndex;
        if (playerIds.equals(assetIds)) {
            resumeIndex = null;
        } else if (currentId == null) {
            resumeIndex = -1;
        } else {
            // indexOf gives -1 when the current id is not among the assets, which then takes the
            // same path as having no current id.
            resumeIndex = assetIds.indexOf(currentId);
        }
        if (resumeIndex == null) {
            return;
        }
        // Example: the player holds [a, b], the assets are [a, b, c] and the current id is b, so
        // startIndex is 1 and the new list starts at b.
        int startIndex = resumeIndex.intValue();
        Logging.logger.info("updatePlayerMediaItems: rebuilding (" + playerIds.size() + " → " + assetIds.size() + ")");
        // Builds one PlaylistItem per asset, in the same order. Each uses the asset id as media id
        // and a local file URI from fileStore. Its metadata carries the localized asset and album
        // titles and the asset's syncHour in the extras bundle.
        List itemsList = new ArrayList(CommonUtil.sizeOrDefault(assets, 10));
        for (Object next : assets) {
            Asset item = (Asset) next;
            boolean valid = true;
            FileStore fileStore = this.fileStore;
            fileStore.getClass();
            state.getClass();
            item.getClass();
            Bundle bundle = new Bundle();
            bundle.putDouble("syncHour", item.syncHour);
            ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
            DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
            List emptyList = Collections.EMPTY_LIST;
            ImmutableItems noItems = ImmutableItems.EMPTY;
            LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            String assetId = item.id;
            Uri fromFile = Uri.fromFile(fileStore.fileFor(assetId));
            MetadataBuilder metadataBuilder = new MetadataBuilder();
            metadataBuilder.title = state.assetTitle(item);
            metadataBuilder.albumTitle = state.albumTitle(album);
            metadataBuilder.extras = bundle;
            String cover = album.cover;
            // The artwork URI is set only when album.cover has at least one character.
            if (cover.length() > 0) {
                metadataBuilder.artworkUri = Uri.fromFile(fileStore.fileFor(cover));
            }
            ItemMetadata metadata = new ItemMetadata(metadataBuilder);
            // checkState fails when a DRM license URI is set without a scheme id.
            if (drmBuilder.licenseUri != null && drmBuilder.schemeId == null) {
                valid = false;
            }
            Checks.checkState(valid);
            // The config is built whenever the file URI is non-null, and DRM settings are attached
            // only when a scheme id is set.
            PlaybackConfig config = fromFile != null ? new PlaybackConfig(fromFile, null, drmBuilder.schemeId != null ? new DrmSettings(drmBuilder) : null, null, emptyList, null, noItems, SessionPlayer.C_TIME_UNSET) : null;
            ClipSettings clipSettings = new ClipSettings(clipBuilder);
            LiveSettings liveSettings = new LiveSettings(liveBuilder);
            PlaylistItem mediaItem = new PlaylistItem(assetId, clipSettings, config, liveSettings, metadata, requestMetadata);
            itemsList.add(mediaItem);
        }
        // Position and idle state are read before the items are replaced, so setItems receives the
        // offset the player had and the prepare check uses the state from before the change.
        long position = player.currentPosition();
        boolean needsPrepare = player.playbackState() == SessionPlayer.STATE_IDLE;
        // With a known start index, the player resumes at that item and the saved position.
        // Otherwise the items go straight to the controller implementation: it first rejects null
        // entries, then skips the call with a warning while not connected.
        if (startIndex >= 0) {
            player.setItems(itemsList, startIndex, position);
        } else {
            ControllerImpl controllerImpl = player.impl;
            player.verifyThread();
            for (int index = 0; index < itemsList.size(); index++) {
                Checks.checkArgument(index, "items must not contain null, index=%s", itemsList.get(index) != null);
            }
            if (!controllerImpl.isConnected()) {
                LogUtil.warn("MediaController", "The controller is not connected. Ignoring setMediaItems().");
            } else {
                controllerImpl.setItems(itemsList);
            }
        }
        // An idle player is prepared after the new items are set, but not when the list is empty.
        if (needsPrepare) {
            if (itemsList.isEmpty()) {
                return;
            }
            player.prepare();
        }
    }

    public final void applyRepeatShuffle() {
        PlayerController player = (PlayerController) playerHolder.player;
        // Note the locals: repeat reads shuffleState and playlist reads repeatState. So
        // shuffleState false gives REPEAT_MODE_OFF whatever repeatState holds, and shuffleState
        // true with repeatState false gives REPEAT_MODE_ONE.
        boolean repeat = (Boolean) shuffleState.getValue();
        boolean playlist = (Boolean) repeatState.getValue();
        // Mode from both flags, which hold the album's IsRepeat and IsPlaylist options (PlaybackJob
        // label 1): off without IsRepeat; otherwise all with IsPlaylist, else one.
        player.setRepeatMode(!repeat ? SessionPlayer.REPEAT_MODE_OFF : playlist ? SessionPlayer.REPEAT_MODE_ALL : SessionPlayer.REPEAT_MODE_ONE);
    }
}
