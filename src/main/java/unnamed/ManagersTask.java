/*
 * Runs SyncManager.runSync as a hand-written coroutine body: invoke makes a fresh copy through
 * create and starts it, and invokeSuspend is a two-state machine driven by label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The sync launched on start and on every resume: runs managers.runSync() once.
 */
public class ManagersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncManager managers;
    public int label;

    public ManagersTask(SyncManager managers, Continuation completion, int arity) {
        super(2, completion);
        this.managers = managers;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Working on a new copy lets one task object be launched many times, each run with its own
        // label starting at 0.
        return ((ManagersTask) create((Continuation) completion, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ManagersTask(managers, completion, 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 calls runSync and moves to 1; if runSync suspends, this object is resumed later
        // with label 1, which only rethrows a failed result. Any other label means the task was
        // resumed without invoke.
        if (label == 0) {
            ResultUtil.throwOnFailure(result);
            label = 1;
            if (managers.runSync(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else if (label == 1) {
            ResultUtil.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return KotlinUnit.INSTANCE;
    }
}
