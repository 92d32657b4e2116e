// Stands in for androidx.compose.foundation.lazy's LazyGridState: the pending scroll and the last measure result.
package unnamed;

public final class jo1 {
    public float h;
    public StateValue f;
    public fo1 c;
    public boolean b;
    public boolean d;
    public final MutableStateValue v = new MutableStateValue(null);
    public cl1 k;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean c() {
        return canScrollForward;
    }

    public boolean a() {
        return canScrollBackward;
    }

    public void f(fo1 result, boolean remeasure, boolean visibleItemsStayedTheSame) {
        c = result;
    }

    public void h(float delta, fo1 result) {
    }

    public fo1 g() {
        return c;
    }
}
