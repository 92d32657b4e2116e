// Stands in for androidx.compose.ui.draw.DrawResult: the block that draws with the content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zg0 {
    public final Function1 block;

    public zg0(Function1 block) {
        this.block = block;
    }
}
