// Stands in for androidx.compose.foundation's text actions: the labels of the activities that process
// text (ACTION_PROCESS_TEXT).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class TextMenuItems {
    /**
     * Labels only, launching nothing; editable, text and range are ignored.
     */
    public static void addTextActions(MenuScope menu, Context context, boolean editable, String text, long range) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            menu.items.add(info.loadLabel(context.getPackageManager()).toString());
        }
    }
}
