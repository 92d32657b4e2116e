/*
 * Performs one action on a CarConnectionWatcher, chosen by mode: 0 unregisters the watcher's
 * receiver, 1 registers it for car connection update broadcasts and then refreshes, and any other
 * mode only refreshes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

public final class ReceiverTask implements Runnable {
    public final int mode;
    public final CarConnectionWatcher host;

    public ReceiverTask(CarConnectionWatcher host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        CarConnectionWatcher watcher = this.host;
        switch (this.mode) {
            case 0:
                watcher.context.unregisterReceiver(watcher.receiver);
                break;
            case 1:
                CarConnectionReceiver receiver = watcher.receiver;
                IntentFilter intentFilter = new IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED");
                Context context = watcher.context;
                // Below API 33 the plain registerReceiver call is used; from API 33 on,
                // registration goes through ReceiverCompat instead.
                if (Build.VERSION.SDK_INT < 33) {
                    context.registerReceiver(receiver, intentFilter);
                } else {
                    ReceiverCompat.register(context, receiver, intentFilter);
                }
                // Refreshing after registration reads the current state as well as listening for
                // future broadcasts.
                watcher.refresh();
                break;
            default:
                Uri uri = CarConnectionWatcher.CONTENT_URI;
                watcher.refresh();
                break;
        }
    }
}
