// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class HashHelper {
    public static int combine(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
}
