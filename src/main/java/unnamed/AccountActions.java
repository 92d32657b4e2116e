/*
 * Each instance wraps one target and one value, and each interface method casts target to the one
 * type it expects. What runs depends on the interface the caller uses the object as, not on a
 * branch over kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Login and Settings screens' lambdas, merged; kind names the body, each reached through its own
 * function type: 0 keeps a field's text, 1 runs a step of LoadingTask, 2 shows the login prompt, 3 goes
 * back when done comes.
 */
public final class AccountActions implements Function0, Function1, AuthPrompt, FlowCollector {
    public final int kind;
    public final Object target;
    public final Object value;

    public AccountActions(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 0: each edit's text replaces the flow's value, which the text field reads back on the
     * next composition.
     */
    @Override
    public final Object invoke(Object text) {
        ((MutableStateFlow) target).setValue(text);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Kind 1: value carries the step index boxed as an Integer. AccountScreen passes 0 from the
     * Send code button and 1 from the Verify button.
     */
    @Override
    public final Object invoke() {
        ((LoadingModel) target).run((Integer) value);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final void show() {
        ((MutableStateValue) target).setValue(Boolean.TRUE);
    }

    /**
     * Kind 3: the emitted value is ignored. Each emission pops one screen and returns at once
     * without suspending.
     */
    @Override
    public final Object emit(Object unit, Continuation continuation) {
        ((NavHostController) target).popBackStack();
        return KotlinUnit.INSTANCE;
    }
}
