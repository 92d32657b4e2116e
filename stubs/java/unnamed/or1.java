// Stands in for androidx.media3.common.util.ListenerSet.Event (invoke renamed b).
package unnamed;

public interface or1 {
    void b(Object listener);
}
