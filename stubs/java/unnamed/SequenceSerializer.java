// Stands in for kotlinx.serialization.internal.ArrayListSerializer (final): hands on to it; the int is unused.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class SequenceSerializer implements KSerializer {
    private final KSerializer real;

    public SequenceSerializer(KSerializer element, int unused) { real = new ArrayListSerializer(element); }

    public SerialDescriptor getDescriptor() { return real.getDescriptor(); }

    public void serialize(Encoder encoder, Object value) { real.serialize(encoder, value); }

    public Object deserialize(Decoder decoder) { return real.deserialize(decoder); }
}
