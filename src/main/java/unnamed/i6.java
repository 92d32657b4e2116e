package unnamed;

/**
 * What removing a downloaded asset (r kind 3) needs: the player, to pause the asset if it is the one
 * playing, and the file store that holds the asset's file and the downloaded ids.
 */
public final class i6 {
    public final AlbumIndexSync playerHolder;
    public final SyncConfig fileStore;

    public i6(AlbumIndexSync playerHolder, SyncConfig fileStore) {
        this.playerHolder = playerHolder;
        this.fileStore = fileStore;
    }
}
