package unnamed;

/** The top bar's actions: one button a route, labelled in the provided language. */
public final class BarUi {
    public static void actions(BarState barState, UnaryLambda onAction, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        LocalizedStrings strings = (LocalizedStrings) StringsProvider.LOCAL.current(c);
        for (Object route : barState.routes) {
            c.startReplaceGroup(route.hashCode());
            TextComponent.text(strings.routeLabel(route), UiModifier.clickable(null, new ScreenClicks(3, onAction, route)), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
            c.endGroup(false);
        }
    }
}
