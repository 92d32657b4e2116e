/*
 * Hands BarUi.actions the bar state and a ScreenClicks kind 2 over the bar's controller, which
 * BarUi pairs with each route through ScreenClicks kind 3. When the composer reports nothing to
 * redo, the group is skipped instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The top bar's composable slots, merged; kind 2 is the actions, which navigate to the route chosen. */
public final class BarContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final BarState barState;
    public final LocalizedStrings strings;

    public BarContent(int kind, BarState barState, LocalizedStrings strings) {
        this.kind = kind;
        this.barState = barState;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int flags = (Integer) second;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            BarUi.actions(barState, new ScreenClicks(2, barState.navController, null), composer, 0);
        } else {
            composer.skipGroup();
        }
        return KotlinUnit.INSTANCE;
    }
}
