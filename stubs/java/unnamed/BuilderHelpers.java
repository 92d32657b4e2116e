// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class BuilderHelpers {
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) { builder.append(a).append(b).append(c).append(d); }
}
