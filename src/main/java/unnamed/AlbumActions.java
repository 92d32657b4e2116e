/*
 * Each object holds the playback controller and the argument for its kind. Both invoke overloads
 * run the same switch, so the object serves either as a no-argument handler or as a one-argument
 * callback whose argument is ignored.
 */
package unnamed;

import app.totality.Album;
import app.totality.Asset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The album screen's actions, merged; kind picks the body: 0 opens the album on the session (the screen's
 * effect, keyed by the session and the album), 1 plays or pauses (the player panel's action), 2 turns the
 * option value on or off, 3 plays the downloaded asset value from its start.
 */
public final class AlbumActions implements Function0, Function1 {
    public final int kind;
    public final AlbumPlaybackController session;
    public final Object value;

    public AlbumActions(int kind, AlbumPlaybackController session, Object value) {
        this.kind = kind;
        this.session = session;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AlbumSession.open(session, (Album) value);
                break;
            case 1:
                // Decided by the player's current isPlaying, so repeated taps alternate between
                // pause and ensurePlaybackSource.
                if (((PlayerController) session.playerHolder.player).isPlaying()) {
                    AlbumSession.pause(session);
                } else {
                    session.ensurePlaybackSource();
                }
                break;
            case 2:
                int option = (Integer) value;
                // Flips the option by reading its flag, where null counts as off. For example,
                // option 3 (reversed) that is currently true is set false.
                AlbumSession.setOption(session, option, !Boolean.TRUE.equals(AlbumSession.flag(session, option).getValue()));
                break;
            default:
                // Any kind outside 0 to 2 lands here; 0L is the start position and the asset's id
                // chooses what plays.
                session.playerHolder.chooseAsset(0L, ((Asset) value).id);
                break;
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
