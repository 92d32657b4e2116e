// Stands in for androidx.media3.common.Player.Listener (the callbacks the player stand-in sends).
package unnamed;

public interface PlayerListener {
    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onPlaybackStateChanged(int state) {}

    default void onMediaItemTransition(PlaylistItem item) {}
}
