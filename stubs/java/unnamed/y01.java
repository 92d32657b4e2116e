// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class y01 {
    public static int w(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
    public static StringBuilder B(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
}
