/*
 * Holds a shared singleton and the default StyleSpec as static constants.
 */
package unnamed;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final StyleSpec DEFAULT_STYLE = StyleSpec.DEFAULT;
}
