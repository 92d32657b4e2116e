// Stands in for kotlinx.serialization.internal.ObjectSerializer (final): hands on to it.
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSerializer implements KSerializer {
    private final KSerializer real;

    public SingletonSerializer(String serialName, Object instance, Annotation[] annotations) {
        real = new ObjectSerializer(serialName, instance, annotations);
    }

    public SerialDescriptor getDescriptor() { return real.getDescriptor(); }

    public void serialize(Encoder encoder, Object value) { real.serialize(encoder, value); }

    public Object deserialize(Decoder decoder) { return real.deserialize(decoder); }
}
