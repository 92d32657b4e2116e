// Stands in for androidx.compose.foundation.BorderModifierNode: its cache, width, brush and shape.
package unnamed;

public final class dq {
    public zp A;
    public float B;
    public cf3 C;
    public OutlineShape D;
}
