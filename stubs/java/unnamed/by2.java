// Stands in for kotlin.jvm.internal.Ref.BooleanRef.
package unnamed;

public final class by2 {
    public boolean k;
}
