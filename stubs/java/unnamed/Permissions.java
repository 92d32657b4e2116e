// Stands in for androidx.core.content.ContextCompat.checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class Permissions {
    public static int checkSelf(Context context, String permission) {
        // Below API 33, ContextCompat answers POST_NOTIFICATIONS from whether notifications are
        // enabled, but this always asks checkPermission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
