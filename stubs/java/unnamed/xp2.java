// Stands in for androidx.media3.session.PlayerInfo: the player's state as qz1 hands it to listeners (r is
// the cue group, its cues in a).
package unnamed;

public class xp2 {
    public Object z, x, g, h, i, m, n, q, p, s, t, u, l, C, D, E, G, F, B, y, A;
    public CueGroup r;

    public static class CueGroup {
        public Object a;
    }
}
