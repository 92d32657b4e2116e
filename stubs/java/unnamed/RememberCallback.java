// Stands in for androidx.compose.runtime.RememberObserver.
package unnamed;

public interface RememberCallback {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
