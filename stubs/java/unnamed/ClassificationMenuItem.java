// Stands in for androidx.compose.foundation's TextContextMenuTextClassificationItem: the index-th action
// of a classification (-1: the classification's own intent).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationMenuItem {
    public final Object key;
    public final TextClassification classification;
    public final int index;

    public ClassificationMenuItem(Object key, TextClassification classification, int index) {
        this.key = key;
        this.classification = classification;
        this.index = index;
    }
}
