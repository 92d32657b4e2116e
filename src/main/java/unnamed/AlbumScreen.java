/*
 * Composes the album route from several flows collected as state: albums, assets and supplements
 * by album id, the downloaded ids, the playback session, the user, and the running download with
 * its progress. It finds the route's album in the albums list and shows nothing further when none
 * matches. The reversed option is read while the option row is drawn and then decides the asset
 * order, so the options must be composed before the assets. Each optional part is keyed 0 or 1 by
 * its condition, and each asset row by its id's hash.
 */
package unnamed;

import app.totality.Album;
import app.totality.AlbumRoute;
import app.totality.Asset;
import app.totality.MainActivity;
import app.totality.Supplement;
import app.totality.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The album route: the album's title; once the playback session is there, the album's options (repeat,
 * playlist, sync, reversed), each marked when on; the album's assets (IndexTransform kind 2, last first
 * when reversed) titled in the language, a downloaded one marked and played on a tap; the album's
 * supplements (kind 3); at the bottom the player panel (ComposeLambdaImpl case 10). Shown, the album
 * becomes the session's album (AlbumActions kind 0), again with each new session. An asset not downloaded
 * has a download control where the album is open to the user (MergedUnaryLambda kind 15); the download running shows its
 * asset and progress.
 */
public final class AlbumScreen {
    /**
     * Indexed by the language computed in render: 0, 1 or 2.
     */
    static final String[] DOWNLOAD = {"下载", "Download", "下載"};
    /**
     * Row i is option i of AlbumSession.flag and setOption, so index 3 is the option that reverses
     * the assets.
     */
    static final String[][] OPTIONS = {{"重复", "Repeat", "重複"}, {"列表", "Playlist", "列表"}, {"同步", "Sync", "同步"}, {"倒序", "Reversed", "倒序"}};

    public static void render(AlbumRoute route, MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        SyncManager managers = activity.app.getManagers();
        List albums = (List) FlowStates.collect((StateFlow) managers.coverSync.playingFlowOrReleasingOrAlbums, c);
        Map assetsByAlbum = (Map) FlowStates.collect(managers.assets, c);
        Map supplementsByAlbum = (Map) FlowStates.collect(managers.supplements, c);
        Set downloaded = (Set) FlowStates.collect(managers.getConfig().getDownloadedNames(), c);
        AlbumPlaybackController session = (AlbumPlaybackController) FlowStates.collect(managers.favoriteSync.sessionState, c);
        User user = (User) FlowStates.collect(managers.getUserRepository().currentUser, c);
        DownloadManager downloads = managers.fileStore;
        String downloading = (String) FlowStates.collect(downloads.getCurrentItemFlow(), c);
        float progress = (Float) FlowStates.collect(downloads.getProgressFlow(), c);
        Album album = null;
        // The loop has no break, so if two albums carried the route's id, the last one would be
        // shown.
        for (Object item : albums) {
            if (((Album) item).albumId.equals(route.albumId)) {
                album = (Album) item;
            }
        }
        // Clamps the language to a column of DOWNLOAD and OPTIONS: 0 and 1 stay, and any other
        // value, such as 5, becomes 2.
        int language = strings.language == 0 || strings.language == 1 ? strings.language : 2;
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        c.startReplaceGroup(album == null ? 0 : 1);
        if (album != null) {
            new ComposeLambdaImpl(0, strings, album).invoke(c, 0);
            // Stays false without a session, so without a session the assets keep their stored
            // order.
            boolean reversed = false;
            c.startReplaceGroup(session == null ? 0 : 1);
            if (session != null) {
                // Keyed on the session and the album id, so the album is opened again when either
                // changes.
                Effects.disposableEffect(Arrays.asList(session, album.albumId), new AlbumActions(0, session, album), c);
                Layouts.start(c, LayoutPolicy.ROW, null);
                for (int option = 0; option < OPTIONS.length; option++) {
                    // Collected from the session's flag, so toggling an option recomposes its
                    // check mark.
                    boolean on = Boolean.TRUE.equals(FlowStates.collect(AlbumSession.flag(session, option), c));
                    if (option == 3) {
                        reversed = on;
                    }
                    Layouts.start(c, LayoutPolicy.ROW, UiModifier.clickable(null, new AlbumActions(2, session, option)));
                    MessagesScreen.text(OPTIONS[option][language], c);
                    MessagesScreen.text(on ? "✓" : "", c);
                    c.endGroup(true);
                }
                c.endGroup(true);
            }
            c.endGroup(false);
            // Copied into a new list so that reversing never reorders the list held in the assets
            // map; an album id absent from the map gives an empty list.
            List assets = new ArrayList((List) assetsByAlbum.getOrDefault(album.albumId, Collections.EMPTY_LIST));
            if (reversed) {
                Collections.reverse(assets);
            }
            // Access is decided once per composition for the whole album, not per asset.
            boolean open = Boolean.TRUE.equals(new MergedUnaryLambda(15, user).invoke(album));
            for (Object item : assets) {
                Asset asset = (Asset) item;
                // A row is playable only with a session and with the asset's id among the
                // downloaded ids; otherwise it gets no click handler.
                boolean playable = session != null && downloaded.contains(asset.id);
                c.startReplaceGroup(asset.id.hashCode());
                Layouts.start(c, LayoutPolicy.ROW, playable ? UiModifier.clickable(null, new AlbumActions(3, session, asset)) : null);
                MessagesScreen.text(strings.assetTitle(asset).toString(), c);
                MessagesScreen.text(downloaded.contains(asset.id) ? "✓" : "", c);
                // The download control appears only where the album is open and the asset isn't
                // downloaded yet. ScreenClicks kind 7 receives the download manager and the asset
                // id.
                c.startReplaceGroup(open && !downloaded.contains(asset.id) ? 1 : 0);
                if (open && !downloaded.contains(asset.id)) {
                    Layouts.start(c, LayoutPolicy.BOX, UiModifier.clickable(null, new ScreenClicks(7, downloads, asset.id)));
                    MessagesScreen.text(DOWNLOAD[language], c);
                    c.endGroup(true);
                }
                c.endGroup(false);
                c.endGroup(true);
                c.endGroup(false);
            }
            c.startReplaceGroup(downloading == null ? 0 : 1);
            if (downloading != null) {
                // progress is a fraction, and the cast truncates; for example, 0.427f shows as
                // 42%.
                MessagesScreen.text(DOWNLOAD[language] + " " + downloading + " " + (int) (progress * 100) + "%", c);
            }
            c.endGroup(false);
            for (Object item : (List) supplementsByAlbum.getOrDefault(album.albumId, Collections.EMPTY_LIST)) {
                MessagesScreen.text(((Supplement) item).title, c);
            }
            c.startReplaceGroup(session == null ? 0 : 1);
            if (session != null) {
                // The key given with the lambda identifies the panel across compositions. The
                // panel receives the FavoriteSync holder and kind 1 as its play or pause action.
                ComposeSupport.lambda(-1417052163, new ComposeLambdaImpl(10, managers.favoriteSync, new AlbumActions(1, session, null)), c).invoke(c, 0);
            }
            c.endGroup(false);
        }
        c.endGroup(false);
        c.endGroup(true);
    }
}
