// Stands in for kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class mx3 {
    public static final Unit a = Unit.INSTANCE;
}
