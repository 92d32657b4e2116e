/*
 * Wraps a single code string exchanged under the serial name "code". Decoding reads the element if
 * it appears and passes a one-bit presence mask to a constructor that substitutes the empty string
 * when it is missing. Encoding skips an empty code, so a round trip of "" writes nothing and reads
 * back "". Equality, hashing and toString depend only on the code.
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
public final class GetVerificationCodeOutput {
    public static final Companion Companion = new Companion();
    public final String code;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // One optional element at index 0; the string serializer returned by childSerializers
            // occupies the same position.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.GetVerificationCodeOutput", $serializer, 1);
            classDescriptor.addElement("code", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public GetVerificationCodeOutput deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            String str = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // Reads until -1; any index but 0 throws UnknownFieldException. If the key
                // repeats, the last value wins.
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
            // Example: an empty input object leaves i at 0, so the result's code is "" rather than
            // the initial null in str.
            return new GetVerificationCodeOutput(str, i);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, GetVerificationCodeOutput getVerificationCodeOutput) {
            String code = getVerificationCodeOutput.code;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // An empty code is skipped unless defaults must be written.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(code, "")) {
                writer.encodeStringElement(desc, 0, code);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the serializer interface; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (GetVerificationCodeOutput) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 1 of i marks whether the code was present in the input.
    public GetVerificationCodeOutput(String str, int i) {
        // With the bit clear the passed string is ignored, whatever it holds.
        if ((i & 1) == 0) {
            this.code = "";
        } else {
            this.code = str;
        }
    }

    @Override
    public final String toString() {
        // For a code of 1234 this produces GetVerificationCodeOutput(code=1234).
        return StringUtil.concat("GetVerificationCodeOutput(code=", this.code, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetVerificationCodeOutput)) {
            return false;
        }
        // Two outputs are equal exactly when Checks.areEqual reports their codes equal.
        return Checks.areEqual(this.code, ((GetVerificationCodeOutput) obj).code);
    }

    @Override
    public final int hashCode() {
        // Delegates to the code's String hash, keeping hashCode consistent with equals.
        return this.code.hashCode();
    }
}
