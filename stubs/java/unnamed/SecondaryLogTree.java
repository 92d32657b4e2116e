// Stands in for the remote-log SDK's Timber tree: hands each line to LogSessions while it is active.
package unnamed;

public final class SecondaryLogTree extends LogTree {
    @Override
    public void log(int priority, String message, Throwable t) {
        if (LogSessions.isActive()) {
            LogSessions.log(priority, "Totality", t == null ? message : message + ": " + t);
        }
    }
}
