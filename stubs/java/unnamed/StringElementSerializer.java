// Stands in for kotlinx.serialization.internal.StringSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class StringElementSerializer {
    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;
}
