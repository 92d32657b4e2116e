// Stands in for Timber (timber.log.Timber.Forest) as r kind 3 names it: f logs at info level through
// the app's Logger.
package unnamed;

public final class xq3 {
    public static final xq3 a = new xq3();

    public void f(String message) {
        Logger.INSTANCE.info(message);
    }
}
