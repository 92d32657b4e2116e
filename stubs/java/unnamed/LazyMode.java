// Stands in for kotlin.LazyThreadSafetyMode, mapped by name.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public enum LazyMode {
    PUBLICATION;

    LazyThreadSafetyMode real() { return LazyThreadSafetyMode.valueOf(name()); }
}
