// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public final class fy2 {
    public Object k;
}
