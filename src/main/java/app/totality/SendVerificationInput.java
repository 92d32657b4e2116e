/*
 * Carries a verifiable ID, a verifiable type and an e164 string, serialized through the nested
 * $serializer that the Companion returns under the names verifiable_id, verifiable_type and e164.
 * Decoding records the fields it saw in a bit mask, and the mask-taking constructor fills each
 * absent one with "". Encoding omits a field equal to "" unless the encoder asks for defaults. The
 * two-string constructor fixes the type to "device", which differs from the "" used when decoding
 * finds no type.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.Hashes;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringConcat;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SendVerificationInput {
    public static final Companion Companion = new Companion();

    public final String verifiableID;
    public final String verifiableType;
    public final String e164;

    // seen1 holds one bit per field present in the input; missing fields get their defaults
    public SendVerificationInput(int seen1, String verifiableID, String verifiableType, String e164) {
        // Reassigns the parameter before the single field store. Bit 1 is index 0, so seen 6
        // leaves verifiableID as "" while the type and e164 come from the input.
        if ((seen1 & 1) == 0) {
            verifiableID = "";
        }

        this.verifiableID = verifiableID;
        if ((seen1 & 2) == 0) {
            verifiableType = "";
        }

        this.verifiableType = verifiableType;
        if ((seen1 & 4) == 0) {
            e164 = "";
        }

        this.e164 = e164;
    }

    @Override
    public final int hashCode() {
        // Mixes the ID and type with factor 31 through the helper and adds the e164 hash last.
        // This covers the same three fields that equals compares.
        int result = Hashes.hashStep(this.verifiableID.hashCode() * 31, 31, this.verifiableType);
        return this.e164.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text from the literal pieces and the three field values, in field order.
        return StringConcat.finish(Hashes.beginString("SendVerificationInput(verifiableID=", this.verifiableID, ", verifiableType=", this.verifiableType, ", e164="), this.e164, ")");
    }

    /**
     * The type is not a parameter here and is set to "device" for every object built this way.
     */
    public SendVerificationInput(String verifiableID, String e164) {
        this.verifiableID = verifiableID;
        this.verifiableType = "device";
        this.e164 = e164;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SendVerificationInput)) {
            return false;
        } else {
            SendVerificationInput other = (SendVerificationInput) o;
            if (!Equality.equal(this.verifiableID, other.verifiableID)) {
                return false;
            } else if (!Equality.equal(this.verifiableType, other.verifiableType)) {
                return false;
            } else {
                return !Equality.equal(this.e164, other.e164) ? false : true;
            }
        }
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.totality.SendVerificationInput", INSTANCE, 3);
            pluginDescriptor.addElement("verifiable_id", true);
            pluginDescriptor.addElement("verifiable_type", true);
            pluginDescriptor.addElement("e164", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
            return serializers;
        }

        @Override
        public final SendVerificationInput deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String verifiableID = null;
            boolean reading = true;
            int seen = 0;
            String verifiableType = null;
            // Nulls stand for elements not yet read. The constructor replaces each one whose bit
            // is still clear.
            String e164 = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        verifiableID = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        verifiableType = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        e164 = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices beyond 2 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new SendVerificationInput(seen, verifiableID, verifiableType, e164);
        }

        public final void serialize(Encoder encoder, SendVerificationInput value) {
            String e164 = value.e164;
            String verifiableType = value.verifiableType;
            String verifiableID = value.verifiableID;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));

            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(verifiableID, "")) {
                output.encodeStringElement(descriptor, 0, verifiableID);
            }
            // "device" is not the default "", so objects from the two-string constructor always
            // carry verifiable_type when encoded.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(verifiableType, "")) {
                output.encodeStringElement(descriptor, 1, verifiableType);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(e164, "")) {
                output.encodeStringElement(descriptor, 2, e164);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SendVerificationInput) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return SendVerificationInput.$serializer.INSTANCE;
        }
    }
}
