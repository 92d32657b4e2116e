// Stands in for androidx.media3.common.util.ListenerSet.Event (invoke).
package unnamed;

public interface ListenerSetEvent {
    void invoke(Object listener);
}
