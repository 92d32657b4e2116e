/*
 * Wraps a single user id that is exchanged under the serial name "user_id". The serializer decodes
 * the id when present and passes a one-bit presence mask to a constructor that falls back to the
 * empty string. Encoding leaves out an empty id, so it decodes back to the same empty string. A
 * second constructor sets the id directly without any mask.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringUtil;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GetVerificationCodeInput {
    public static final Companion Companion = new Companion();
    public final String userId;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor holds one optional element, so the only valid index is 0; the string
            // serializer in childSerializers sits at that same position.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.GetVerificationCodeInput", $serializer, 1);
            classDescriptor.addElement("user_id", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public GetVerificationCodeInput deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            String str = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // Reads until -1; any index but 0 throws UnknownFieldException. With a single
                // element, assigning 1 to i is enough to mark it present.
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = reader.decodeStringElement(desc, 0);
                    i = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);
            // Example: input with no user_id key leaves i at 0, so the result's id is the empty
            // string rather than the null that str started as.
            return new GetVerificationCodeInput(str, i);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, GetVerificationCodeInput getVerificationCodeInput) {
            String userId = getVerificationCodeInput.userId;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // An empty id is skipped unless defaults must be written.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(userId, "")) {
                writer.encodeStringElement(desc, 0, userId);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the serializer interface; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (GetVerificationCodeInput) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 1 of i marks whether the id was present in the input.
    public GetVerificationCodeInput(String str, int i) {
        // A clear bit ignores str entirely, so only an id that actually arrived is kept.
        if ((i & 1) == 0) {
            this.userId = "";
        } else {
            this.userId = str;
        }
    }

    @Override
    public final String toString() {
        // For an id of 42 this yields GetVerificationCodeInput(userID=42).
        return StringUtil.concat("GetVerificationCodeInput(userID=", this.userId, ")");
    }

    /**
     * Stores the given id as is, with no empty-string fallback.
     */
    public GetVerificationCodeInput(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetVerificationCodeInput)) {
            return false;
        }
        // Equality rests on the id alone, compared through Checks.areEqual.
        return Checks.areEqual(this.userId, ((GetVerificationCodeInput) obj).userId);
    }

    @Override
    public final int hashCode() {
        // Uses the id's own String hash, so instances with equal ids hash alike, as equals
        // requires.
        return this.userId.hashCode();
    }
}
