// Stands in for R8 outlines of the data classes' hashCode/toString code.
package unnamed;

public final class StringUtil {
    public static String concat(String a, String b, String c) { return a + b + c; }

    // kotlin.text.StringsKt.trim(CharSequence), as App calls it.
    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
