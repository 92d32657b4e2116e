// Stands in for kotlinx.serialization.UnknownFieldException (final), with its message.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnexpectedIndexException extends SerializationException {
    public UnexpectedIndexException(int index) { super("An unknown field for index " + index); }
}
