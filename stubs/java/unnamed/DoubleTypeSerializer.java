// Stands in for kotlinx.serialization.internal.DoubleSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleTypeSerializer {
    public static final DoubleSerializer INSTANCE = DoubleSerializer.INSTANCE;
}
