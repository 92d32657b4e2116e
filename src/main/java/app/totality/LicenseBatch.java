/*
 * Holds one batch record with an id, an album id, a long count and a generated date. A
 * kotlinx.serialization serializer maps these to the keys id, album_id, n and generated_date.
 * Decoding sets one bit per element read, and the constructor uses the mask to give each unread
 * field its default of "" or 0. Encoding omits any field still at that default unless the encoder
 * asks for defaults. equals, hashCode and toString cover all four fields.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashHelper;
import unnamed.HiddenApi;
import unnamed.KotlinRuntime;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LicenseBatch {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String albumID;
    /**
     * Serialized and printed under the key n rather than its field name.
     */
    public final long count;
    public final String generatedDate;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field read from the input; unset fields keep their defaults.
    public LicenseBatch(int seen, String id, String albumID, long count, String generatedDate) {
        this.id = (seen & 1) == 0 ? "" : id;
        this.albumID = (seen & 2) == 0 ? "" : albumID;
        // Example: seen = 7 keeps the passed id, albumID and count and sets generatedDate to "".
        // With seen = 0, count becomes 0 whatever value was passed.
        this.count = (seen & 4) == 0 ? 0L : count;
        this.generatedDate = (seen & 8) == 0 ? "" : generatedDate;
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Four elements whose addElement order gives the indices 0 to 3 used by deserialize
            // and serialize. All are optional, so any key may be absent from the input.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.totality.LicenseBatch", INSTANCE, 4);
            descriptorBuilder.addElement("id", true);
            descriptorBuilder.addElement("album_id", true);
            descriptorBuilder.addElement("n", true);
            descriptorBuilder.addElement("generated_date", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in element order; index 2 is a long, matching the decodeLongElement and
            // encodeLong calls for count.
            return new KSerializer[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE,
                StringSerializer.INSTANCE
            };
        }

        @Override
        public LicenseBatch deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String id = null;
            String albumID = null;
            String generatedDate = null;
            // Starts at 0, the same value the constructor uses when bit 4 stays clear.
            long count = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // An index of -1 means no elements remain; 0 to 2 are handled in turn, and
                // anything other than 3 after that is an unknown field and aborts decoding.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    albumID = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    count = input.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    generatedDate = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only n = 12 gives seen = 4, so count is 12 and the three string
            // fields are "".
            return new LicenseBatch(seen, id, albumID, count, generatedDate);
        }

        public void serialize(Encoder encoder, LicenseBatch licenseBatch) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(licenseBatch.id, "")) {
                output.encodeString(serialDescriptor, 0, licenseBatch.id);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(licenseBatch.albumID, "")) {
                output.encodeString(serialDescriptor, 1, licenseBatch.albumID);
            }
            // A count of 0 is skipped unless defaults are encoded; decoding a missing n yields 0
            // again, so the value survives.
            if (output.shouldEncodeDefaults(serialDescriptor) || licenseBatch.count != 0) {
                output.encodeLong(serialDescriptor, 2, licenseBatch.count);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(licenseBatch.generatedDate, "")) {
                output.encodeString(serialDescriptor, 3, licenseBatch.generatedDate);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Generic bridge that casts to LicenseBatch; any other type fails the cast.
            serialize(encoder, (LicenseBatch) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public final int hashCode() {
        int w = HashHelper.combine(this.id.hashCode() * 31, 31, this.albumID);
        long j = this.count;
        // The long count is reduced to an int by XOR-ing its high 32 bits into its low 32 bits.
        // Example: count 5 contributes 5, and count 2^32 contributes 1. The id and albumID are
        // combined first, then count is added and the sum is multiplied by 31 before
        // generatedDate's hash is added.
        return this.generatedDate.hashCode() + (w + ((int) (j ^ (j >>> 32)))) * 31;
    }

    public final String toString() {
        return "LicenseBatch(id="
                + this.id
                + ", albumID="
                + this.albumID
                + ", n="
                + this.count
                + ", generatedDate="
                + this.generatedDate
                + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseBatch)) {
            return false;
        }
        LicenseBatch licenseBatch = (LicenseBatch) obj;
        // Equal only when both strings, the count and the generated date all match; count is
        // compared as a primitive long.
        return KotlinRuntime.areEqual(this.id, licenseBatch.id)
                && KotlinRuntime.areEqual(this.albumID, licenseBatch.albumID)
                && this.count == licenseBatch.count
                && KotlinRuntime.areEqual(this.generatedDate, licenseBatch.generatedDate);
    }
}
