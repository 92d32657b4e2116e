// Stands in for a cached text classification of androidx.compose.foundation: its range and text.
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationResult {
    public long range;
    public String text;
    public TextClassification classification;
}
