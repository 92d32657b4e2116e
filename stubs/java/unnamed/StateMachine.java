// Stands in for kotlinx.coroutines.flow.StateFlowImpl as StateContinuation re-enters it: collect(collector)
// with the suspended call's continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface StateMachine {
    Object resume(FlowCollector collector, Continuation continuation);
}
