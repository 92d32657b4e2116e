// Stands in for kotlinx.serialization.internal.BooleanSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

public final class BoolSerializer {
    public static final BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;
}
