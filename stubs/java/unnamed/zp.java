// Stands in for androidx.compose.foundation.BorderCache.
package unnamed;

public final class zp {
    public ka a;
    public i7 b;
    public qu c;
    public db d;
}
