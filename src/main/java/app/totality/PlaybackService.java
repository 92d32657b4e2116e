/*
 * Creates the playback session with its player when the service starts, hands that same session to
 * every controller that asks for it, and releases it before the service itself is torn down.
 */
package app.totality;

import unnamed.PlaybackSession;
import unnamed.PlaybackSessionService;
import unnamed.SessionPlayer;

/**
 * The media session service the app's controller connects to; its session plays through the player.
 */
public final class PlaybackService extends PlaybackSessionService {
    private PlaybackSession session;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new PlaybackSession(this, new SessionPlayer());
    }

    @Override
    public PlaybackSession onGetSession() {
        return session;
    }

    @Override
    public void onDestroy() {
        session.release();
        super.onDestroy();
    }
}
