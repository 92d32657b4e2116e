// Stands in for kotlinx.serialization.internal.ByteSerializer: its descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteValueSerializer {
    public static final SerialDescriptor descriptor = ByteSerializer.INSTANCE.getDescriptor();
}
