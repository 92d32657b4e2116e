/*
 * Groups two dependencies into one value so MergedUnaryLambda kind 3 can take them as a single
 * argument; both fields are set once in the constructor and are final.
 */
package unnamed;

/**
 * What removing a downloaded asset (MergedUnaryLambda kind 3) needs: the player, to pause the asset if it is the one
 * playing, and the file store that holds the asset's file and the downloaded ids.
 */
public final class AssetRemovalContext {
    public final AlbumIndexSync playerHolder;
    public final SyncConfig fileStore;

    public AssetRemovalContext(AlbumIndexSync playerHolder, SyncConfig fileStore) {
        this.playerHolder = playerHolder;
        this.fileStore = fileStore;
    }
}
