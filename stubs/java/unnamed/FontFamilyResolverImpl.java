// Stands in for androidx.compose.ui.text.font.FontFamilyResolverImpl: resolves a request to the default typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontFamilyResolverImpl {
    public ResolvedFont resolve(TypefaceRequest request) {
        return new ResolvedFont(Typeface.DEFAULT);
    }
}
