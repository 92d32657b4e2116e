// Stands in for androidx.compose.foundation.layout.SizeKt.requiredSizeIn: the minimum size joins the chain.
package unnamed;

public final class SizeModifiers {
    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        // Max sizes ignored, unlike requiredSizeIn.
        return new UiModifier(modifier, UiModifier.SIZE, new float[] {minWidth, minHeight});
    }
}
