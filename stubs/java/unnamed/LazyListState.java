// Stands in for androidx.compose.foundation.lazy's LazyListState: the pending scroll and the last measure result.
package unnamed;

public final class LazyListState {
    public float g;
    public StateValue e;
    public LazyListMeasureResult c;
    public boolean b;
    public final MutableStateValue r = new MutableStateValue(null);
    public Remeasurement j;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean c() {
        return canScrollForward;
    }

    public boolean a() {
        return canScrollBackward;
    }

    /**
     * Only stores the result; the library also updates canScrollForward and canScrollBackward from
     * it.
     */
    public void f(LazyListMeasureResult result, boolean remeasure, boolean visibleItemsStayedTheSame) {
        c = result;
    }

    public void h(float delta, LazyListMeasureResult result) {
    }

    public LazyListMeasureResult g() {
        return c;
    }
}
