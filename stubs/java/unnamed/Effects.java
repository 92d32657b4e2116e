// Stands in for kotlinx.coroutines' launch$default as used by AlbumPlaybackController (Effects.launch).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new LaunchedJob(CoroutineBuilders.launch(scope, context, block, mask));
    }
}
