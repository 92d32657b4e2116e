// Stands in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder: keeps the initializers by class.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.KClass;

public final class RegistryBuilder {
    private final Map map = new LinkedHashMap();

    public RegistryBuilder(int count) {}

    /**
     * A repeated class replaces the earlier initializer here, whereas androidx's builder rejects
     * it with IllegalArgumentException.
     */
    public void register(KClass type, Object initializer) { map.put(type, initializer); }

    public Object build() { return map; }
}
