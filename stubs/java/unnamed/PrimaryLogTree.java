// Stands in for Timber's DebugTree: writes each line to android.util.Log under the tag "Totality".
package unnamed;

import android.util.Log;

public final class PrimaryLogTree extends LogTree {
    @Override
    public void log(int priority, String message, Throwable t) {
        // Timber's DebugTree splits messages longer than 4000 characters over several Log calls,
        // but this writes each message in one call.
        Log.println(priority, "Totality", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
