/*
 * Builds the library screen from a remembered tab, a remembered bar state and four values read
 * from the managers' flows: albums, the index, the downloaded asset ids and the playback session.
 * It draws the top bar, one clickable box per tab, then the one list the selected tab calls for,
 * with row taps wrapped in ScreenClicks around a MergedUnaryLambda and the tapped item. Groups
 * nest strictly: each Layouts.start is closed by endGroup(true) and each startReplaceGroup by
 * endGroup(false), innermost first.
 */
package unnamed;

import app.totality.Album;
import app.totality.Asset;
import app.totality.Index2;
import app.totality.MainActivity;
import app.totality.Supplement;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The library (the Landing route): the top bar, the four tabs and the list of the selected tab.
 * Local lists the albums with a downloaded asset (asset ids are "album/file"), Cloud the catalogue,
 * Clean the downloaded assets, a tap on one removing it (MergedUnaryLambda kind 3) once the playback session is there,
 * Suppl the supplements by album.
 */
public final class LibraryScreen {
    public static void render(NavHostController navController, MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        // The first composition finds the slot empty and stores a state starting on Cloud; later
        // passes get the same object back, so the selected tab survives recomposition.
        Object remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new MutableStateValue(LibraryTab.Cloud);
            c.updateRememberedValue(remembered);
        }
        MutableStateValue tabState = (MutableStateValue) remembered;
        LibraryTab selected = (LibraryTab) tabState.getValue();
        // Remembered slots are matched by the order they are read, so this second read must stay
        // after the tab's; swapping them would hand each cast the other's object.
        remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new BarState(navController);
            c.updateRememberedValue(remembered);
        }
        BarState barState = (BarState) remembered;
        SyncManager managers = activity.app.getManagers();
        // index and session may be null and are checked where they are used; albums and downloaded
        // are iterated directly.
        List albums = (List) FlowStates.collect((StateFlow) managers.coverSync.playingFlowOrReleasingOrAlbums, c);
        Index2 index = (Index2) FlowStates.collect((StateFlow) managers.coverSync.entriesState, c);
        Set downloaded = (Set) FlowStates.collect(managers.getConfig().getDownloadedNames(), c);
        AlbumPlaybackController session = (AlbumPlaybackController) FlowStates.collect(managers.favoriteSync.sessionState, c);

        Layouts.start(c, LayoutPolicy.COLUMN, null);
        ComposeSupport.lambda(-1171545218, new ComposeLambdaImpl(16, strings, barState), c).invoke(c, 6);
        Layouts.start(c, LayoutPolicy.ROW, null);
        // The group key is the tab's ordinal, and ScreenClicks kind 0 receives tabState and this
        // tab for the tap.
        for (LibraryTab tab : LibraryTab.values()) {
            c.startReplaceGroup(tab.ordinal());
            Layouts.start(c, LayoutPolicy.BOX, UiModifier.clickable(null, new ScreenClicks(0, tabState, tab)));
            ComposeSupport.lambda(1447312069, new ComposeLambdaImpl(tab, strings), c).invoke(c, 0);
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
        // each tab's list is a group of its own, so switching tabs starts the list afresh
        c.startReplaceGroup(selected.ordinal());
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        // With no index yet, the Clean list is empty.
        List assets = index != null ? index.assets : Collections.EMPTY_LIST;
        if (selected == LibraryTab.Local) {
            // An album is listed once when any downloaded id starts with its id plus a slash: with
            // albums a and ab, the id ab/x lists only ab, because the slash stops a from matching,
            // and break stops the search after the first hit.
            for (Object album : albums) {
                String prefix = ((Album) album).albumId + "/";
                for (Object name : downloaded) {
                    if (((String) name).startsWith(prefix)) {
                        albumRow((Album) album, navController, strings, c);
                        break;
                    }
                }
            }
        } else if (selected == LibraryTab.Cloud) {
            for (Object album : albums) {
                albumRow((Album) album, navController, strings, c);
            }
        } else if (selected == LibraryTab.Clean) {
            for (Object asset : assets) {
                // Only assets whose id is in downloaded get a row, keyed by the hash of the id.
                if (downloaded.contains(((Asset) asset).id)) {
                    c.startReplaceGroup(((Asset) asset).id.hashCode());
                    Layouts.start(c, LayoutPolicy.ROW, session == null ? null : UiModifier.clickable(null, new ScreenClicks(1, new MergedUnaryLambda(3, new AssetRemovalContext(session.playerHolder, managers.getConfig())), asset)));
                    TextComponent.text(strings.assetTitle((Asset) asset), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    c.endGroup(true);
                    c.endGroup(false);
                }
            }
        } else {
            // each album with supplements, its title over their titles (IndexTransform kind 3)
            Map byAlbum = (Map) FlowStates.collect(managers.supplements, c);
            for (Object album : albums) {
                List supplements = (List) byAlbum.get(((Album) album).albumId);
                // Keys 0 and 1 separate albums without and with supplements; an album without them
                // still opens and closes an empty group.
                c.startReplaceGroup(supplements == null ? 0 : 1);
                if (supplements != null) {
                    new ComposeLambdaImpl(0, strings, album).invoke(c, 0);
                    for (Object supplement : supplements) {
                        TextComponent.text(((Supplement) supplement).title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    }
                }
                c.endGroup(false);
            }
        }
        // Closes the list column, the selected tab's group and the outer column, innermost first.
        c.endGroup(true);
        c.endGroup(false);
        c.endGroup(true);
    }

    /** A row of the album's cover and title; a tap opens the album (MergedUnaryLambda kind 25). */
    static void albumRow(Album album, NavHostController navController, LocalizedStrings strings, NodeComposer c) {
        // Shared by the Local and Cloud lists; the row's group is keyed by the hash of albumId.
        c.startReplaceGroup(album.albumId.hashCode());
        Layouts.start(c, LayoutPolicy.ROW, UiModifier.clickable(null, new ScreenClicks(1, new MergedUnaryLambda(25, navController), album)));
        Layouts.image(album.cover, null, c, 0);
        new ComposeLambdaImpl(0, strings, album).invoke(c, 0);
        c.endGroup(true);
        c.endGroup(false);
    }
}
