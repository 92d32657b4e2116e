// Stands in for androidx.media3.common.util.ListenerSet.Event (invoke renamed b).
package unnamed;

public interface ListenerSetEvent {
    void b(Object listener);
}
