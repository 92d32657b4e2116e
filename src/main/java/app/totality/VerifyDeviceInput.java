/*
 * Carries three strings, e164, deviceID and code, and converts them to and from
 * kotlinx.serialization formats through the nested serializer. Callers can build it directly with
 * the three-argument constructor. The decoder builds it with the mask constructor, which replaces
 * any element absent from the input with "". Encoding skips values still equal to "" unless the
 * format asks for defaults. One element order, 0 to 2, ties the descriptor, the mask bits and the
 * encode calls together.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassSupport;
import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilderSupport;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * All three fields are final. equals, hashCode and toString use their values.
 */
@Serializable
public final class VerifyDeviceInput {
    public static final Companion Companion = new Companion();

    /**
     * Serialized under the same name, e164, and is element 0 with mask bit 1.
     */
    public final String e164;

    public final String deviceID;

    public final String code;

    // Each bit of the mask marks a field that was present in the input; missing fields get their defaults.
    public VerifyDeviceInput(int i, String e164, String deviceID, String code) {
        // Bit k stands for element k. For example, a mask of 6 (2 | 4) keeps deviceID and code and
        // sets e164 to "".
        if ((i & 1) == 0) {
            this.e164 = "";
        } else {
            this.e164 = e164;
        }
        if ((i & 2) == 0) {
            this.deviceID = "";
        } else {
            this.deviceID = deviceID;
        }
        if ((i & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
    }

    /**
     * Compares e164, deviceID and code in that order, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyDeviceInput)) {
            return false;
        }
        VerifyDeviceInput verifyDeviceInput = (VerifyDeviceInput) obj;
        if (!Equality.areEqual(this.e164, verifyDeviceInput.e164)) {
            return false;
        }
        if (!Equality.areEqual(this.deviceID, verifyDeviceInput.deviceID)) {
            return false;
        }
        if (!Equality.areEqual(this.code, verifyDeviceInput.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies e164's hash by 31, folds in deviceID, then adds code's hash without a final
        // multiply. It reads the same three fields that equals compares.
        return this.code.hashCode() + DataClassSupport.hashStep(this.e164.hashCode() * 31, 31, this.deviceID);
    }

    @Override
    public final String toString() {
        // Yields text of the form VerifyDeviceInput(e164=a, deviceID=b, code=c).
        StringBuilder builder = DataClassSupport.startBuilder("VerifyDeviceInput(e164=", this.e164, ", deviceID=", this.deviceID, ", code=");
        return StringBuilderSupport.appendAndFinish(builder, this.code, ")");
    }

    /**
     * Stores the three arguments exactly as given. Unlike the mask constructor, it does not
     * substitute "" for any of them.
     */
    public VerifyDeviceInput(String e164, String deviceID, String code) {
        this.e164 = e164;
        this.deviceID = deviceID;
        this.code = code;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is app.totality.VerifyDeviceInput with 3 elements, all marked
            // optional. deviceID is serialized as device_id.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.VerifyDeviceInput", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("e164", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in index order 0 to 2.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final VerifyDeviceInput deserialize(Decoder decoder) {
            // e164, deviceID and code stay null until read. The mask constructor turns any unread
            // one into "".
            String e164 = null;
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            int i = 0;
            String deviceID = null;
            String code = null;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(getDescriptor());
                // The loop stops at -1. A repeated index overwrites the earlier value and sets its
                // bit again.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    e164 = composite.decodeStringElement(getDescriptor(), 0);
                    i |= 1;
                } else if (index == 1) {
                    deviceID = composite.decodeStringElement(getDescriptor(), 1);
                    i |= 2;
                } else {
                    // Only index 2 remains valid at this point. Any other index, besides -1 and 0
                    // to 1, throws UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    code = composite.decodeStringElement(getDescriptor(), 2);
                    i |= 4;
                }
            }
            // Closes the structure before building the result from the mask and the three locals.
            composite.endStructure(getDescriptor());
            return new VerifyDeviceInput(i, e164, deviceID, code);
        }

        /**
         * Writes e164, deviceID and code as elements 0 to 2. Each is skipped when equal to "",
         * unless the format encodes defaults. Decoding then restores skipped values as "".
         */
        public final void serialize(Encoder encoder, VerifyDeviceInput value) {
            SerialDescriptor descriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Fields still holding their default value are written only when the format asks for defaults.
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.e164, "")) {
                output.encodeStringElement(descriptor, 0, value.e164);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.deviceID, "")) {
                output.encodeStringElement(descriptor, 1, value.deviceID);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.code, "")) {
                output.encodeStringElement(descriptor, 2, value.code);
            }
            // Closes the structure opened at the start of this method.
            output.endStructure(descriptor);
        }

        /**
         * Object-typed bridge that casts to VerifyDeviceInput and delegates; any other type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VerifyDeviceInput) o);
        }
    }
}
