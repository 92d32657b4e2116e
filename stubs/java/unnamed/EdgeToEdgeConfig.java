// Stands in for androidx.activity.EdgeToEdge's file facade: the default scrims and the implementation
// picked for this API level.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeConfig {
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    public static EdgeToEdgeImpl impl;
}
