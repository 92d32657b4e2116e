/*
 * Carries a user record and a logout flag, with a serializer that maps them to the elements "user"
 * and "logout". Decoding gathers whichever elements arrive into locals and a presence mask, then
 * hands both to the mask constructor. That constructor substitutes a fresh User and false for
 * anything absent. Encoding does the reverse: it omits each field that already equals the value
 * the constructor would substitute, so an omitted field decodes back to the same value. The
 * Companion hands out the one shared serializer instance.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Checks;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GetUserOutput {
    public static final Companion Companion = new Companion();
    public final boolean logout;
    public final User user;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.GetUserOutput", $serializer, 2);
            // Element indexes follow registration order, so user is 0 and logout is 1, the reverse
            // of the field declaration order. Both are registered as optional, matching the
            // defaults the constructor fills in. childSerializers, deserialize and serialize all
            // rely on this numbering.
            classDescriptor.addElement("user", true);
            classDescriptor.addElement("logout", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match the descriptor indexes: the User serializer at 0 and the
            // boolean serializer at 1.
            return new KSerializer[]{User.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public GetUserOutput deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Reads until the reader returns -1. Any index other than 0 or 1 throws
            // UnknownFieldException, and a repeated key overwrites the earlier value.
            CompositeDecoder reader = decoder.beginStructure(desc);
            User user = null;
            boolean logout = false;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    user = (User) reader.decodeSerializableElement(desc, 0, User.$serializer.INSTANCE, user);
                    i |= 1;
                } else if (index == 1) {
                    logout = reader.decodeBooleanElement(desc, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);
            // Example: input holding only logout set to true leaves i at 2, so the result has
            // logout true and a freshly constructed User.
            return new GetUserOutput(i, user, logout);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, GetUserOutput getUserOutput) {
            boolean logout = getUserOutput.logout;
            User user = getUserOutput.user;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // Fields holding their default value are skipped unless defaults must be written.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(user, new User())) {
                writer.encodeSerializableElement(desc, 0, User.$serializer.INSTANCE, user);
            }
            // False is the default, so only a true flag is written.
            if (writer.shouldEncodeDefaults(desc) || logout) {
                writer.encodeBooleanElement(desc, 1, logout);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the serializer interface; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (GetUserOutput) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark which fields were present in the input.
    public GetUserOutput(int i, User user, boolean logout) {
        // Bit 1 covers user and bit 2 covers logout. A clear bit discards the passed value, so the
        // null user that deserialize starts with becomes a new User when the key is missing.
        if ((i & 1) == 0) {
            this.user = new User();
        } else {
            this.user = user;
        }
        if ((i & 2) == 0) {
            this.logout = false;
        } else {
            this.logout = logout;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserOutput)) {
            return false;
        }
        GetUserOutput getUserOutput = (GetUserOutput) obj;
        // Both fields must match; user goes through Checks.areEqual and logout is compared
        // directly.
        return Checks.areEqual(this.user, getUserOutput.user) && this.logout == getUserOutput.logout;
    }

    @Override
    public final int hashCode() {
        // Combines the user hash with 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses. For a user hash of 10 and logout true: 10*31 + 1231 = 1541.
        return (this.user.hashCode() * 31) + (this.logout ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GetUserOutput(user=" + this.user + ", logout=" + this.logout + ")";
    }
}
