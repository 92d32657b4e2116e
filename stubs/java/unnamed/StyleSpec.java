// Stands in for an unidentified library style class (likely Compose's TextStyle) with its DEFAULT instance.
package unnamed;

public final class StyleSpec {
    public static final StyleSpec DEFAULT = new StyleSpec();
}
