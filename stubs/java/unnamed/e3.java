// Stands in for a merged draw lambda of the library (kind 4: the content only).
package unnamed;

public final class e3 implements g21 {
    public final int kind;

    public e3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return mx3.a;
    }
}
