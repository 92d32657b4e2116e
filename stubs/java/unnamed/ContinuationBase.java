// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state machine).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
