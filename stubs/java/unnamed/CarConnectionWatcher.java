// Stands in for Media3's AndroidAutoConnectionStateObserver: watches whether a car (Android Auto) is connected.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class CarConnectionWatcher {
    public static final Uri CONTENT_URI = Uri.parse("content://androidx.car.app.connection");
    public final Context context;
    public final CarConnectionReceiver receiver = new CarConnectionReceiver(this);
    public boolean connected;

    public CarConnectionWatcher(Context context) {
        this.context = context;
    }

    public void refresh() {
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, null, null, null)) {
            connected = cursor != null && cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }
}
