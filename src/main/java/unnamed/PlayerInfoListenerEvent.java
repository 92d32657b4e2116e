/*
 * Delivers one PlayerInfo field to one listener method per event, with kind choosing the pair, so
 * the same event can be invoked on each listener in a set. The constructor only stores source and
 * kind; invoke does the cast and the dispatch. Kinds 0 to 20 each map to their own pair.
 */
package unnamed;

/**
 * Forwards one field of source to the listener, with the listener method chosen by kind.
 */
public final class PlayerInfoListenerEvent implements ListenerSetEvent {

    /**
     * The constructor does not check this value, so a kind out of range only shows when invoke
     * takes the default branch.
     */
    public final int kind;
    public final PlayerInfo source;

    /**
     * A null source is accepted here and fails only when invoke reads one of its fields.
     */
    public PlayerInfoListenerEvent(PlayerInfo source, int kind) {

        this.kind = kind;
        this.source = source;

    }

    @Override
    public final void invoke(Object target) {
        // Fields are read when invoke runs, so the listener sees source's current values, not those at
        // construction.
        PlayerInfo source = this.source;
        // target must be a PlayerEventsListener, or this throws ClassCastException.
        PlayerEventsListener listener = (PlayerEventsListener) target;

        switch (this.kind) {
            case 0:
                listener.c(source.z);
                break;
            case 1:
                listener.U(source.x);
                break;
            case 2:
                listener.D(source.g);
                break;
            case 3:
                listener.d(source.h);
                break;
            case 4:
                listener.K(source.i);
                break;
            case 5:
                listener.k(source.m);
                break;
            case 6:
                listener.y(source.n);
                break;
            case 7:
                listener.o(source.q);
                break;
            case 8:
                listener.C(source.p);
                break;
            case 9:
                // Passes only r.a here, while kind 10 passes the whole r.
                listener.v(source.r.a);
                break;
            case 10:
                listener.N(source.r);
                break;
            case 11:
                listener.G(source.s);
                break;
            case 12:
                // The only kind that passes two fields in a single call.
                listener.T(source.t, source.u);
                break;
            case 13:
                listener.b(source.l);
                break;
            case 14:
                listener.f(source.C);
                break;
            case 15:
                listener.l(source.D);
                break;
            case 16:
                listener.I(source.E);
                break;
            case 17:
                listener.q(source.G);
                break;
            case 18:
                listener.Q(source.F);
                break;
            case 19:
                listener.j(source.B);
                break;
            case 20:
                listener.s(source.y);
                break;
            // Any kind outside 0 to 20, negatives included, lands here.
            default:
                listener.H(source.A);
                break;

        }

    }

}
