// Stands in for kotlinx.serialization.internal.GeneratedSerializer.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends GeneratedSerializer {}
