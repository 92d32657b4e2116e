/*
 * Takes the connected controller from the future, logs the connection and passes the controller to
 * the managers, so the session can start only once a controller exists.
 */
package unnamed;

import app.totality.App;

/**
 * Runs once the media controller is connected to the playback service and hands it to the managers,
 * which start the playback session.
 */
public final class ControllerConnectedTask implements Runnable {
    public final int kind;
    public final ControllerFuture future;
    public final App app;

    public ControllerConnectedTask(int kind, ControllerFuture future, App app) {
        this.kind = kind;
        this.future = future;
        this.app = app;
    }

    @Override
    public void run() {
        PlaybackController controller = future.get();
        Logging.logger.info("media controller connected");
        app.getManagers().startSession(controller);
    }
}
