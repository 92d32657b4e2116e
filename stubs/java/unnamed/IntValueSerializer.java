// Stands in for kotlinx.serialization.internal.IntSerializer: its descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

public final class IntValueSerializer {
    public static final SerialDescriptor descriptor = IntSerializer.INSTANCE.getDescriptor();
}
