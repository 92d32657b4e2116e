/*
 * Keeps the fields StateMachine.resume needs between suspensions: collector, flow and arguments.
 * On resume it stores the result, sets the top bit of labelBits and calls resume again with null
 * and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateContinuation extends ContinuationBase {
    public FlowCollector collector;
    public Object extraArg;
    public Flow flow;
    public Object input;
    public int labelBits;
    public Object leftArg;
    public final StateMachine owner;
    public Object rightArg;

    public StateContinuation(StateMachine stateMachine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
