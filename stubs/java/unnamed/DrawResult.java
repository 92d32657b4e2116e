// Stands in for androidx.compose.ui.draw.DrawResult: the block that draws with the content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawResult {
    public final Function1 block;

    public DrawResult(Function1 block) {
        this.block = block;
    }
}
