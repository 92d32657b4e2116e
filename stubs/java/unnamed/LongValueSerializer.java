// Stands in for kotlinx.serialization.internal.LongSerializer: holds its INSTANCE and descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class LongValueSerializer {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();
}
