// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class df3 {
    public static void E(StringBuilder builder, String a, String b, String c, String d) { builder.append(a).append(b).append(c).append(d); }
    public static String w(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }
}
