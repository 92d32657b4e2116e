// Stands in for kotlinx.serialization.internal.LongSerializer: holds its INSTANCE.
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

public final class qt1 {
    public static final LongSerializer a = LongSerializer.INSTANCE;
}
