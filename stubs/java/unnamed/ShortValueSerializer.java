// Stands in for kotlinx.serialization.internal.ShortSerializer: its descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;

public final class ShortValueSerializer {
    public static final SerialDescriptor descriptor = ShortSerializer.INSTANCE.getDescriptor();
}
