// Stands in for R8 outlines of the data classes' hashCode/toString code, and of Compose's drawing
// (a presence check, drawRect and drawPath with their defaults; nothing is drawn without a canvas).
package unnamed;

public final class StringAndDrawHelpers {
    public static void E(StringBuilder builder, String a, String b, String c, String d) { builder.append(a).append(b).append(c).append(d); }
    public static String w(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }
    public static boolean isNotNull(Object value) { return value != null; }
    /**
     * Draws nothing, unlike Compose's drawRect; drawPath below likewise.
     */
    public static void drawRect(DrawScope scope, long color, long size, int defaults) { }
    public static void drawPath(DrawScope scope, Object path, SolidColor brush, float alpha, Stroke style, int defaults) { }
    public static String appendAndToString(StringBuilder builder, int value, char end) { return builder.append(value).append(end).toString(); }
}
