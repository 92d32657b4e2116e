/*
 * Reads layout attributes from an XML attribute set into four public fields, using the
 * Styleables.LAYOUT attribute array. Only attributes actually present are visited, so a field that
 * is absent keeps its current value, which is also the default passed to each getter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public int style;
    public int maxLines;
    public float ratio;
    public float weight;

    public final void readAttributes(Context context, AttributeSet set) {
        int[] attributes = Styleables.LAYOUT;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(set, attributes);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            // The indexes are positions in Styleables.LAYOUT: 1 sets weight, 0 style, 4 maxLines
            // and 3 ratio; any other index, such as 2, is ignored.
            if (index == 1) {
                this.weight = typedArrayObtainStyledAttributes.getFloat(index, this.weight);
            } else if (index == 0) {
                // The integer read here must be a valid index into StyleMapping.VALUES, or the
                // lookup below throws.
                int styleIndex = typedArrayObtainStyledAttributes.getInt(index, this.style);
                this.style = styleIndex;
                // Map the attribute's enum index to the actual style value
                this.style = StyleMapping.VALUES[styleIndex];
            } else if (index == 4) {
                this.maxLines = typedArrayObtainStyledAttributes.getInt(index, this.maxLines);
            } else if (index == 3) {
                this.ratio = typedArrayObtainStyledAttributes.getFloat(index, this.ratio);
            }
        }
        // Recycled only after the loop, and the typed array must not be read after this.
        typedArrayObtainStyledAttributes.recycle();
    }
}
