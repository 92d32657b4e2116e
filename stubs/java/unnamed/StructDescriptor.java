// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class StructDescriptor extends PluginGeneratedSerialDescriptor {
    public StructDescriptor(String serialName, GeneratedSerializer generated, int count) { super(serialName, generated, count); }
}
