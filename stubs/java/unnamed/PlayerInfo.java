// Stands in for androidx.media3.session.PlayerInfo: the player's state as PlayerInfoListenerEvent hands it to listeners (r is
// the cue group, its cues in a).
package unnamed;

public class PlayerInfo {
    public Object z, x, g, h, i, m, n, q, p, s, t, u, l, C, D, E, G, F, B, y, A;
    public CueGroup r;

    public static class CueGroup {
        public Object a;
    }
}
