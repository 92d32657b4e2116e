// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class StringUtil {
    public static String concat(String a, String b, String c) { return a + b + c; }
}
