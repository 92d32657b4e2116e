/*
 * Defines an immutable record of six string fields and two flags, with value-based equality,
 * hashing and text output. It is read and written through kotlinx.serialization by a nested
 * singleton serializer. On output that serializer skips fields that still hold their defaults,
 * apart from the case covered by the f0 check. On input it collects the elements it sees into a
 * bit mask, and the constructor uses that mask to give every missing field its default of "" or
 * false.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashes;
import unnamed.HiddenApi;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Contact {
    /**
     * Shared entry point that returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are final and set only in the mask constructor; the strings default to "" and
     * complaint and china to false.
     */
    public final String id;
    public final String email;
    public final boolean complaint;
    public final boolean china;
    public final String source;
    public final String createDate;
    public final String comment;
    public final String sent;

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 between steps, and
        // matches equals field for field. The two flags add 1231 for true and 1237 for false, the
        // values Boolean.hashCode gives.
        int hash = Hashes.addHash(Hashes.addHash(Hashes.addHash(((Hashes.addHash(this.id.hashCode() * 31, 31, this.email) + (this.complaint ? 1231 : 1237)) * 31 + (this.china ? 1231 : 1237)) * 31,
                31, this.source), 31, this.createDate), 31, this.comment);
        // sent is dereferenced directly, so it must be non-null, which holds whenever its mask bit
        // was clear at construction.
        return this.sent.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order with an early return; Intrinsics.areEqual
        // treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact other = (Contact)obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (this.complaint != other.complaint) {
            return false;
        }
        if (this.china != other.china) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, other.createDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        return Intrinsics.areEqual(this.sent, other.sent);
    }

    @Override
    public final String toString() {
        // Shows the Java field names, so createDate appears here under that name, while the
        // serialized key is create_date.
        return "Contact(id=" + this.id + ", email=" + this.email + ", complaint=" + this.complaint + ", china=" + this.china + ", source=" + this.source + ", createDate=" + this.createDate + ", comment=" + this.comment + ", sent=" + this.sent + ')';
    }

    /**
     * Singleton serializer for Contact; element index, child serializer position and mask bit 1 <<
     * i all refer to the same field and must stay aligned.
     */
    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer contactSerializer = new $serializer();
            INSTANCE = contactSerializer;
            // The element count of 8 must equal the number of addElement calls and the length of
            // the childSerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Contact", contactSerializer, 8);
            // Every element is added as optional, so input missing a key still decodes and the
            // field falls back to its default.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("complaint", true);
            pluginGeneratedSerialDescriptor.addElement("china", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            // createDate is read and written under the serial name create_date.
            pluginGeneratedSerialDescriptor.addElement("create_date", true);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("sent", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Positions 2 and 3 are the boolean flags complaint and china; every other position is
            // a string.
            return new KSerializer[] {stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Contact has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Fields still holding their default value are skipped unless the encoder asks for defaults.
        public final void serialize(Encoder encoder, Contact self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Elements are written through this wrapper with the same indices deserialize reads,
            // and the structure opened here is closed at the end of the method.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.id, "")) {
                output.encodeStringElement(descriptor, 0, self.id);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.email, "")) {
                output.encodeStringElement(descriptor, 1, self.email);
            }
            // Without the f0 condition a flag is written only when it is true, because false is
            // its default.
            if (output.f0(descriptor) || self.complaint) {
                output.encodeBooleanElement(descriptor, 2, self.complaint);
            }
            if (output.f0(descriptor) || self.china) {
                output.encodeBooleanElement(descriptor, 3, self.china);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.source, "")) {
                output.encodeStringElement(descriptor, 4, self.source);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.createDate, "")) {
                output.encodeStringElement(descriptor, 5, self.createDate);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.comment, "")) {
                output.encodeStringElement(descriptor, 6, self.comment);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.sent, "")) {
                output.encodeStringElement(descriptor, 7, self.sent);
            }
            // Closes the structure opened by beginStructure.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a Contact throws ClassCastException.
            serialize(encoder, (Contact) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Contact deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id = null;
            String email = null;
            String source = null;
            String createDate = null;
            String comment = null;
            String sent = null;
            // Bit i is set when element i is decoded; for example, input with only email and china
            // gives 2 | 8 = 10.
            int seenMask = 0;
            boolean complaint = false;
            boolean china = false;
            boolean reading = true;


            while (reading) {
                // Elements may arrive in any order; a repeated key overwrites the earlier value
                // while its bit stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                // DECODE_DONE (-1) means the decoder has no elements left.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    complaint = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    china = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    source = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    createDate = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    comment = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    sent = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 fails decoding instead of being ignored.
                    throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The structure is closed first, then the mask decides which of the locals the
            // constructor keeps.
            return new Contact(seenMask, id, email, complaint, china, source, createDate, comment, sent);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return Contact.$serializer.INSTANCE;
        }
    }

    // Each bit of seenMask marks a decoded field; fields whose bit is clear get their default value.
    public Contact(int seenMask, String id, String email, boolean complaint, boolean china, String source, String createDate, String comment, String sent) {
        super();
        // A clear bit stores the default and ignores the argument; a set bit stores the argument
        // as given, so string arguments must be non-null when their bit is set. A mask of 255
        // keeps all eight arguments.
        if ((seenMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }

        if ((seenMask & 2) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }

        if ((seenMask & 4) == 0) {
            this.complaint = false;
        } else {
            this.complaint = complaint;
        }

        if ((seenMask & 8) == 0) {
            this.china = false;
        } else {
            this.china = china;
        }

        if ((seenMask & 16) == 0) {
            this.source = "";
        } else {
            this.source = source;
        }

        if ((seenMask & 32) == 0) {
            this.createDate = "";
        } else {
            this.createDate = createDate;
        }

        if ((seenMask & 64) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }

        if ((seenMask & 128) == 0) {
            this.sent = "";
        } else {
            this.sent = sent;
        }

    }
}
