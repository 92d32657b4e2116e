// Stands in for androidx.compose.ui.draw.CacheDrawScope.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class pt implements oi0 {
    public final DrawCacheParams k = new DrawCacheParams();
    public float density = 1.0f;

    public float c() {
        return density;
    }

    public zg0 a(Function1 block) {
        return new zg0(block);
    }
}
