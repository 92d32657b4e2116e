// Stands in for kotlinx.serialization.internal.StringSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class hi3 {
    public static final StringSerializer a = StringSerializer.INSTANCE;
}
