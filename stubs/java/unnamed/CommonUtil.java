// Stands in for kotlin/kotlinx helpers AlbumPlaybackController calls: collectionSizeOrDefault, flowOn and
// stateIn (wrapped as ReadOnlyState); also Compose's CompositionLocalProvider and a string equality.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class CommonUtil {
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static ReadOnlyState stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new ReadOnlyState(FlowKt.stateIn(flow, scope, started, initial));
    }

    /** Compose's CompositionLocalProvider(value, content). */
    public static void provide(ProvidedValue value, Function2 content, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        c.startProvider(value);
        content.invoke(c, (changed >> 3) & 14);
        c.endGroup(false);
    }

    public static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
