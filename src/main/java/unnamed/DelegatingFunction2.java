/*
 * Two-argument callback that reruns one of two composable calls with the values it captured.
 * classId 0 passes a FlowBuilder, a Callback and the flag to Coroutines.runBlock. classId 1 passes
 * the flag, a ComposableBlock and a Modifier to Composables.render. Each constructor fixes
 * classId, so the casts in invoke match the stored types, and both branches take the Composer from
 * obj and ignore obj2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2<Object, Object, Object> {
    public final int classId;
    public final int changed;
    public final Object second;
    public final Object first;
    public final boolean selected;

    public DelegatingFunction2(FlowBuilder flowBuilder, Callback callback, boolean selected, int changed) {
        this.classId = 0;
        this.first = flowBuilder;
        this.second = callback;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // changed | 1 sets the lowest bit before updateChangedFlags produces the flags
                // that are passed on.
                Coroutines.runBlock((FlowBuilder) this.first, (Callback) this.second, this.selected, composer, Composables.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags = Composables.updateChangedFlags(this.changed | 1);
                Composables.render(this.selected, (ComposableBlock) this.first, (Modifier) this.second, composer2, updateChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }

    public DelegatingFunction2(boolean selected, ComposableBlock composableBlock, Modifier modifier, int changed) {
        this.classId = 1;
        this.selected = selected;
        this.first = composableBlock;
        this.second = modifier;
        this.changed = changed;
    }
}
