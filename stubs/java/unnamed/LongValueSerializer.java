// Stands in for kotlinx.serialization.internal.LongSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

public final class LongValueSerializer {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;
}
