// Stands in for Guava's Longs.hashCode(long).
package unnamed;

public final class Hashing {
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
