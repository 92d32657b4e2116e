// Stands in for constraintlayout's R.styleable.PropertySet, in the order LayoutAttributes reads it (platform attributes).
package unnamed;

public final class Styleables {
    public static final int[] LAYOUT = {android.R.attr.visibility, android.R.attr.alpha, android.R.attr.tag, android.R.attr.progress, android.R.attr.maxLines};
}
