// Stands in for statics R8 merged; runBlock is an unidentified composable that, while selected, hands
// its builder to the callback.
package unnamed;

public final class Coroutines {
    public static void runBlock(FlowBuilder builder, Callback callback, boolean selected, Composer composer, int changed) {
        if (selected) {
            callback.invoke(builder);
        }
    }

    // kotlinx.coroutines' launch$default (ApiRequestLambda body 0); the mask's start bit is dropped.
    public static kotlinx.coroutines.Job launch(Coroutine scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
