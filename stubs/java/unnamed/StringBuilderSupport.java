// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class StringBuilderSupport {
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) { builder.append(a).append(b).append(c).append(d); }
    public static String appendAndFinish(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }
}
