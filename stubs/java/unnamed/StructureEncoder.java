// Stands in for kotlinx.serialization.encoding.CompositeEncoder under the member names the files call on it:
// hands on to the real encoder.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StructureEncoder {
    /**
     * encodeString, writeString and R here, like encodeLong and P and like finish and T for
     * endStructure, are extra names for one CompositeEncoder call each; the library interface
     * declares only the Element forms and endStructure.
     */
    private final CompositeEncoder real;

    public StructureEncoder(CompositeEncoder real) { this.real = real; }

    // The one-argument default checks: the files pass no element index; Json's answer (encodeDefaults) needs none.
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }
    public boolean encodesDefaults(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }
    public boolean shouldWriteDefaults(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }
    public boolean f0(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) { real.encodeStringElement(descriptor, index, value); }
    public void encodeString(SerialDescriptor descriptor, int index, String value) { real.encodeStringElement(descriptor, index, value); }
    public void writeString(SerialDescriptor descriptor, int index, String value) { real.encodeStringElement(descriptor, index, value); }
    public void R(SerialDescriptor descriptor, int index, String value) { real.encodeStringElement(descriptor, index, value); }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) { real.encodeLongElement(descriptor, index, value); }
    public void encodeLong(SerialDescriptor descriptor, int index, long value) { real.encodeLongElement(descriptor, index, value); }
    public void P(SerialDescriptor descriptor, int index, long value) { real.encodeLongElement(descriptor, index, value); }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) { real.encodeBooleanElement(descriptor, index, value); }
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) { real.encodeDoubleElement(descriptor, index, value); }
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { real.encodeSerializableElement(descriptor, index, serializer, value); }

    public void endStructure(SerialDescriptor descriptor) { real.endStructure(descriptor); }
    public void finish(SerialDescriptor descriptor) { real.endStructure(descriptor); }
    public void T(SerialDescriptor descriptor) { real.endStructure(descriptor); }
}
