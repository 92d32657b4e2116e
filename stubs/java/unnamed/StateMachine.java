// Stands in for kotlinx.coroutines.flow.StateFlowImpl as StateContinuation re-enters it: collect(collector)
// with the suspended call's continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object resume(Collector collector, Continuation continuation);
}
