// Stands in for statics R8 merged: kotlinx.coroutines' launch$default (launch, see CoroutineBuilders), and an
// unidentified helper of the library that hands on its value (u).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LaunchHelpers {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static Object u(StateHoldingViewModel owner, Object value) {
        return value;
    }
}
