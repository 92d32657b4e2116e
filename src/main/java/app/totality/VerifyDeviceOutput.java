/*
 * Carries one user field through kotlinx serialization. The serializer's descriptor lists a single
 * optional element. Deserialize loops over the element indices the decoder reports and records the
 * ones it saw in a bit mask. The constructor then turns that mask into either the decoded user or
 * a default one. Serialize writes the user only when it differs from the default or the format
 * asks for defaults, so a default user round-trips through an empty object and reads back equal.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Response of verify_device: the user the verified device belongs to. A missing user reads as
 * new User(), which serialize leaves out.
 */
@Serializable
public final class VerifyDeviceOutput {
    public static final Companion Companion = new Companion();
    public final User user;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // One element, user, is flagged optional (true), so a missing key is allowed rather
            // than rejected. Its position, index 0, is the index deserialize and serialize use.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.VerifyDeviceOutput", $serializer, 1);
            classDescriptor.addElement("user", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{User.$serializer.INSTANCE};
        }

        @Override
        public VerifyDeviceOutput deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            User user = null;
            boolean reading = true;
            int seen = 0;
            // Reads until the decoder reports -1, the end of the object. Any index other than 0 is
            // an element the descriptor doesn't know and ends the read with UnknownFieldException.
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is handed back to the decoder, which matters only when
                    // the key repeats. Bit 1 of seen records for the constructor that the user
                    // arrived.
                    user = (User) reader.decodeSerializableElement(desc, 0, User.$serializer.INSTANCE, user);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);
            return new VerifyDeviceOutput(seen, user);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, VerifyDeviceOutput verifyDeviceOutput) {
            User user = verifyDeviceOutput.user;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // Example: with a format that doesn't encode defaults, a user equal to new User() is
            // skipped and the output is an empty object. Deserializing that leaves seen at 0, so
            // the constructor again builds new User() and equals holds.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(user, new User())) {
                writer.encodeSerializableElement(desc, 0, User.$serializer.INSTANCE, user);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerifyDeviceOutput) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 1 of seen marks the user as present in the input.
    public VerifyDeviceOutput(int seen, User user) {
        // With the bit clear, the user argument is ignored and a fresh default User is used
        // instead.
        if ((seen & 1) == 0) {
            this.user = new User();
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyDeviceOutput)) {
            return false;
        }
        // Checks.areEqual compares the two users, so equality follows User's own equals; hashCode
        // below uses user's hash to stay consistent with it.
        return Checks.areEqual(this.user, ((VerifyDeviceOutput) other).user);
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyDeviceOutput(user=" + this.user + ")";
    }
}
