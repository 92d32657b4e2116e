// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class DataClassSupport {
    public static int hashStep(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
    public static int mixHash(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
}
