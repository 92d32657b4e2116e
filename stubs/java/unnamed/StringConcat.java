// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class StringConcat {
    public static String finish(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }

    // A string template's concatenation, as SuspendTask calls it.
    public static String concat(String a, String b, String c) { return a + b + c; }
}
