// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, keeping the files' create(Continuation, Object) order.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    // Kotlin sees the stdlib's invokeSuspend(Result) as implemented here; the runtime calls invokeSuspend(Object).
    protected final Object invokeSuspend(kotlin.Result result) {
        return invokeSuspend(result);
    }
}
