/*
 * Holds two strings, accessToken and updateDateAfter, and converts them to and from a
 * kotlinx.serialization structure through the nested serializer. Decoding reads keys in any order
 * and records which were seen in a bit mask, and the mask constructor turns every unseen field
 * into "". Encoding leaves out fields equal to "" unless the format asks for defaults, so a
 * missing key and an empty value look the same after a round trip.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PullOrdersInput {
    public static final Companion Companion = new Companion();
    /**
     * Serial key access_token; stored as a plain string and printed in full by toString.
     */
    public final String accessToken;
    /**
     * Serial key update_date_after; kept as read, since nothing in this class parses it as a date.
     */
    public final String updateDateAfter;

    // Each bit of presentMask marks a field that was read; fields not read default to "".
    public PullOrdersInput(int presentMask, String accessToken, String updateDateAfter) {
        // Bit 1 covers accessToken and bit 2 covers updateDateAfter; mask 2 alone, for example,
        // gives accessToken "" and keeps the updateDateAfter argument.
        if ((presentMask & 1) == 0) {
            this.accessToken = "";
        } else {
            this.accessToken = accessToken;
        }
        if ((presentMask & 2) == 0) {
            this.updateDateAfter = "";
        } else {
            this.updateDateAfter = updateDateAfter;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; after it, null or any other type fails the instanceof test and
        // returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PullOrdersInput)) {
            return false;
        }
        PullOrdersInput other = (PullOrdersInput) o;
        return Equality.areEqual(accessToken, other.accessToken) && Equality.areEqual(updateDateAfter, other.updateDateAfter);
    }

    @Override
    public final int hashCode() {
        // accessToken's hash times 31 plus updateDateAfter's hash, with int overflow simply
        // wrapping; for example "a" (97) and "" (0) give 3007. It uses the same two fields as
        // equals, so the two must change together.
        int partial = accessToken.hashCode() * 31;
        return updateDateAfter.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; a value with both fields empty prints
        // PullOrdersInput(accessToken=, updateDateAfter=).
        return "PullOrdersInput(accessToken=" + accessToken + ", updateDateAfter=" + updateDateAfter + ")";
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * Sole instance; the private constructor prevents others, and Companion.serializer returns
         * it.
         */
        public static final PullOrdersInput.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new PullOrdersInput.$serializer();
            // The count 2 must match the addElement calls, whose order fixes index 0 for
            // access_token and index 1 for update_date_after.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.totality.PullOrdersInput", INSTANCE, 2);
            // Marked optional, so input with neither key still decodes, to two empty strings.
            generated.addElement("access_token", true);
            generated.addElement("update_date_after", true);
            descriptor = generated;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final PullOrdersInput deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            // Closed by endStructure only after the loop ends, before the object is built.
            CompositeDecoder reader = decoder.beginStructure(desc);
            // Cleared only when decodeElementIndex returns -1, which marks the end of the
            // structure.
            boolean reading = true;
            int presentMask = 0;
            String accessToken = null;
            String updateDateAfter = null;

            while(reading) {
                // Keys may come in any order, and a repeated key overwrites the earlier value. Any
                // index other than -1, 0 or 1 throws UnknownFieldException.
                int index = reader.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = reader.decodeStringElement(desc, 0);
                        presentMask |= 1;
                        break;
                    case 1:
                        updateDateAfter = reader.decodeStringElement(desc, 1);
                        presentMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            reader.endStructure(desc);
            // The mask, not a null check, decides defaults; a key read as "" sets its bit yet
            // yields the same value as a missing key.
            return new PullOrdersInput(presentMask, accessToken, updateDateAfter);
        }

        /**
         * Writes index 0 then index 1 to match the descriptor order used by deserialize.
         */
        public final void serialize(Encoder encoder, PullOrdersInput value) {
            SerialDescriptor desc = this.getDescriptor();
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // Fields still holding the default "" are skipped unless defaults must be written.
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.accessToken, "")) {
                writer.writeString(desc, 0, value.accessToken);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.updateDateAfter, "")) {
                writer.writeString(desc, 1, value.updateDateAfter);
            }
            writer.finish(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; anything other than a PullOrdersInput fails the cast with
            // ClassCastException.
            serialize(encoder, (PullOrdersInput) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The descriptor from the static block, shared by every call.
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always hands out the same INSTANCE.
            return PullOrdersInput.$serializer.INSTANCE;
        }
    }
}
