// Stands in for kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
