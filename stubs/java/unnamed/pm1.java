// Stands in for androidx.compose.foundation.lazy's LazyListState: the pending scroll and the last measure result.
package unnamed;

public final class pm1 {
    public float g;
    public StateValue e;
    public hm1 c;
    public boolean b;
    public final MutableStateValue r = new MutableStateValue(null);
    public cl1 j;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean c() {
        return canScrollForward;
    }

    public boolean a() {
        return canScrollBackward;
    }

    public void f(hm1 result, boolean remeasure, boolean visibleItemsStayedTheSame) {
        c = result;
    }

    public void h(float delta, hm1 result) {
    }

    public hm1 g() {
        return c;
    }
}
