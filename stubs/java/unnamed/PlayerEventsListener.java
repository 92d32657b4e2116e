// Stands in for androidx.media3.common.Player.Listener with the callbacks R8 renamed (PlayerInfoListenerEvent calls them); each
// does nothing unless a listener overrides it.
package unnamed;

public interface PlayerEventsListener extends PlayerListener {
    default void c(Object v) {}
    default void U(Object v) {}
    default void D(Object v) {}
    default void d(Object v) {}
    default void K(Object v) {}
    default void k(Object v) {}
    default void y(Object v) {}
    default void o(Object v) {}
    default void C(Object v) {}
    default void v(Object v) {}
    default void N(Object v) {}
    default void G(Object v) {}
    default void T(Object volume, Object muted) {}
    default void b(Object v) {}
    default void f(Object v) {}
    default void l(Object v) {}
    default void I(Object v) {}
    default void q(Object v) {}
    default void Q(Object v) {}
    default void j(Object v) {}
    default void s(Object v) {}
    default void H(Object v) {}
}
