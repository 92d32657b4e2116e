// Stands in for androidx.compose.ui.draw.CacheDrawScope.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawScope implements Density {
    public final DrawCacheParams cacheParams = new DrawCacheParams();
    /**
     * Defaults to 1, not device density.
     */
    public float density = 1.0f;

    public float getDensity() {
        return density;
    }

    public DrawResult onDrawWithContent(Function1 block) {
        return new DrawResult(block);
    }
}
