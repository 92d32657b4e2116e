// Stands in for Timber (timber.log.Timber.Forest) as MergedUnaryLambda kind 3 names it: i logs at info level through
// the app's Logger.
package unnamed;

public final class TimberForest {
    public static final TimberForest INSTANCE = new TimberForest();

    public void i(String message) {
        Logger.INSTANCE.info(message);
    }
}
