// Stands in for android.widget.TextView as ApiCompat names it.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class StyledText extends TextView {
    public StyledText(Context context) {
        super(context);
    }
}
