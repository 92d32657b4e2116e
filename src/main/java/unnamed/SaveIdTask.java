/*
 * A suspend lambda for a preferences edit. invoke uses create to make a fresh copy holding the
 * MutablePreferences, then runs that copy once. The copy writes id under SessionKeys' INSTALL_ID
 * key and finishes without suspending. The guard rejects any run whose label is not 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The preferences edit that stores a new install id.
 */
public final class SaveIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;
    public Object prefs;
    public int label;

    public SaveIdTask(String id, Continuation completion, int kind) {
        super(2, completion);
        this.id = id;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        return ((SaveIdTask) create((Continuation) completion, prefs)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each call gets its own copy, so the instance that invoke is called on never holds prefs.
        SaveIdTask task = new SaveIdTask(id, completion, 1);
        task.prefs = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultUtil.throwOnFailure(result);
        ((MutablePreferences) prefs).set(SessionKeys.INSTANCE.getINSTALL_ID(), id);
        return KotlinUnit.INSTANCE;
    }
}
