// Stands in for kotlinx.serialization.UnknownFieldException (final), with its message.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class ox3 extends SerializationException {
    public ox3(int index) { super("An unknown field for index " + index); }
}
