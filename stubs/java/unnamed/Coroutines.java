// Stands in for statics R8 merged; runBlock is an unidentified composable that, while selected, hands
// its builder to the callback.
package unnamed;

public final class Coroutines {
    public static void runBlock(FlowBuilder builder, Callback callback, boolean selected, Composer composer, int changed) {
        if (selected) {
            callback.invoke(builder);
        }
    }
}
