/*
 * Carries a favorite string, its update time in Unix seconds and a user ID, and converts them to
 * and from a structured format through the nested $serializer that the Companion returns. The
 * serial names are favorite, favorite_update_unix_secs and user_id, so two wire names differ from
 * the field names. Decoding builds a bit mask of the fields it saw and hands it to the mask-taking
 * constructor, which fills absent strings with "" and an absent time with 0. Encoding leaves out
 * any field still at that default unless the encoder asks for defaults.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PushFavoriteInput {
    public static final Companion Companion = new Companion();

    public final String favorite;
    public final long favoriteUpdateUnixSecs;
    public final String userID;

    // seen1 holds one bit per field present in the input; missing fields get their defaults
    public PushFavoriteInput(int seen1, String favorite, long favoriteUpdateUnixSecs, String userID) {
        // Bits 1, 2 and 4 match element indices 0, 1 and 2. For example, seen 5 means favorite and
        // user_id arrived while the time falls back to 0.
        if ((seen1 & 1) == 0) {
            this.favorite = "";
        } else {
            this.favorite = favorite;
        }
        if ((seen1 & 2) == 0) {
            this.favoriteUpdateUnixSecs = 0L;
        } else {
            this.favoriteUpdateUnixSecs = favoriteUpdateUnixSecs;
        }
        if ((seen1 & 4) == 0) {
            this.userID = "";
            return;
        }
        this.userID = userID;
    }

    @Override
    public final int hashCode() {
        int favoriteHash = this.favorite.hashCode();
        // Folds the 64-bit time into 32 bits the way Long.hashCode does: 0x100000005 gives 5 ^ 1 =
        // 4.
        int updateHash = (int) (this.favoriteUpdateUnixSecs ^ this.favoriteUpdateUnixSecs >>> 32);
        // Combines the three parts with factor 31 in field order. These are the same fields equals
        // compares, so equal inputs hash equally.
        return (favoriteHash * 31 + updateHash) * 31 + this.userID.hashCode();
    }

    /**
     * Takes the time first and then the two strings, which is not the field order. Swapping
     * favorite and userID in a call here still compiles.
     */
    public PushFavoriteInput(long favoriteUpdateUnixSecs, String favorite, String userID) {
        this.favorite = favorite;
        this.favoriteUpdateUnixSecs = favoriteUpdateUnixSecs;
        this.userID = userID;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushFavoriteInput)) {
            return false;
        } else {
            PushFavoriteInput other = (PushFavoriteInput) o;
            if (!Equality.equal(this.favorite, other.favorite)) {
                return false;
            } else if (this.favoriteUpdateUnixSecs != other.favoriteUpdateUnixSecs) {
                return false;
            } else {
                return !Equality.equal(this.userID, other.userID) ? false : true;
            }
        }
    }

    @Override
    public final String toString() {
        return "PushFavoriteInput(favorite=" + this.favorite + ", favoriteUpdateUnixSecs=" + this.favoriteUpdateUnixSecs + ", userID=" + this.userID + ")";
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.totality.PushFavoriteInput", INSTANCE, 3);
            pluginDescriptor.addElement("favorite", true);
            pluginDescriptor.addElement("favorite_update_unix_secs", true);
            pluginDescriptor.addElement("user_id", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // Order matches the element indices: string, long, string.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
            return serializers;
        }

        @Override
        public final PushFavoriteInput deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String favorite = null;
            String userID = null;
            // The time starts at 0, which is also its default, so it is already 0 when absent even
            // before the constructor checks bit 2.
            long updateSecs = 0L;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        favorite = input.decodeStringElement(descriptor, 0);
                        // Or-ing keeps the bits of earlier fields. A repeated element just
                        // overwrites the value and sets the same bit again.
                        seen |= 1;
                        break;
                    case 1:
                        updateSecs = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userID = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The strings are still null here for any element that never arrived. The constructor
            // replaces each one whose bit is clear with "".
            return new PushFavoriteInput(seen, favorite, updateSecs, userID);
        }

        public final void serialize(Encoder encoder, PushFavoriteInput value) {
            String userID = value.userID;
            long updateSecs = value.favoriteUpdateUnixSecs;
            String favorite = value.favorite;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));

            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(favorite, "")) {
                output.encodeStringElement(descriptor, 0, favorite);
            }
            // A time of 0 equals the default and is omitted unless defaults are requested.
            // Decoding then restores 0 from the missing bit.
            if (output.shouldEncodeElementDefault(descriptor) || updateSecs != 0L) {
                output.encodeLongElement(descriptor, 1, updateSecs);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(userID, "")) {
                output.encodeStringElement(descriptor, 2, userID);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PushFavoriteInput) value);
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
            return PushFavoriteInput.$serializer.INSTANCE;
        }
    }
}
