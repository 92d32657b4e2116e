// Stands in for Media3's AndroidAutoChangeReceiver: refreshes the watcher when the car connection changes.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CarConnectionReceiver extends BroadcastReceiver {
    public final CarConnectionWatcher watcher;

    public CarConnectionReceiver(CarConnectionWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new ReceiverTask(watcher, 2).run();
    }
}
