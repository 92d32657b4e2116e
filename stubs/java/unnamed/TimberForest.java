// Stands in for Timber (timber.log.Timber.Forest) as MergedUnaryLambda kind 3 names it: f logs at info level through
// the app's Logger.
package unnamed;

public final class TimberForest {
    public static final TimberForest a = new TimberForest();

    public void f(String message) {
        Logger.INSTANCE.info(message);
    }
}
