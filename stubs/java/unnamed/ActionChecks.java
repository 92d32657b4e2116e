// Stands in for kotlin's null check of a value a platform call returned.
package unnamed;

import android.app.RemoteAction;

public final class ActionChecks {
    public static void verify(RemoteAction action) {
        if (action == null) {
            throw new NullPointerException("RemoteAction");
        }
    }
}
