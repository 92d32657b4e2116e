// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; l is addElement.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class kq2 extends PluginGeneratedSerialDescriptor {
    public kq2(String serialName, GeneratedSerializer generated, int count) { super(serialName, generated, count); }

    public final void l(String name, boolean optional) { addElement(name, optional); }
}
