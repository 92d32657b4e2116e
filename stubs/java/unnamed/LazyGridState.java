// Stands in for androidx.compose.foundation.lazy's LazyGridState: the pending scroll and the last measure result.
package unnamed;

public final class LazyGridState {
    public float h;
    public StateValue f;
    public LazyGridMeasureResult c;
    public boolean b;
    public boolean d;
    public final MutableStateValue v = new MutableStateValue(null);
    public Remeasurement k;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean c() {
        return canScrollForward;
    }

    public boolean a() {
        return canScrollBackward;
    }

    /**
     * Only stores the result; the library also takes canScrollForward and canScrollBackward from
     * it.
     */
    public void f(LazyGridMeasureResult result, boolean remeasure, boolean visibleItemsStayedTheSame) {
        c = result;
    }

    public void h(float delta, LazyGridMeasureResult result) {
    }

    public LazyGridMeasureResult g() {
        return c;
    }
}
