/*
 * Holds one record of eight string fields and converts it to and from a kotlinx.serialization
 * structure through the nested serializer, which Companion.serializer hands out. Decoding gathers
 * keys in any order into locals plus a bit mask, then passes both to the mask constructor, which
 * fills every unread field with "". Encoding writes each field at the index it was declared with
 * and leaves out fields equal to "" unless the format asks for defaults, so a round trip restores
 * them as "". equals, hashCode and toString all cover the same eight fields.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassSupport;
import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PhoneChange {
    /**
     * Single holder whose serializer() method returns the shared serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Each field is a final string; four of them use snake_case keys on the wire (license_ids,
     * order_ids, create_date, admin_id), set by the descriptor below rather than by the field
     * names.
     */
    public final String id;
    public final String from;
    public final String to;
    public final String licenseIDs;
    public final String orderIDs;
    /**
     * Kept as the string that was read; nothing in this class parses it as a date.
     */
    public final String createDate;
    public final String adminID;
    public final String comment;

    // Each bit of presentMask marks a field that was read; fields not read default to "".
    public PhoneChange(int presentMask, String id, String from, String to, String licenseIDs, String orderIDs, String createDate, String adminID, String comment) {
        // Bit values double with each index, so field n uses 1 << n, up to 0x80 for comment.
        // Example: mask 132 (4 | 128) keeps only to and comment and sets the other six to "".
        if ((presentMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((presentMask & 2) == 0) {
            this.from = "";
        } else {
            this.from = from;
        }
        if ((presentMask & 4) == 0) {
            this.to = "";
        } else {
            this.to = to;
        }
        if ((presentMask & 8) == 0) {
            this.licenseIDs = "";
        } else {
            this.licenseIDs = licenseIDs;
        }
        if ((presentMask & 0x10) == 0) {
            this.orderIDs = "";
        } else {
            this.orderIDs = orderIDs;
        }
        if ((presentMask & 0x20) == 0) {
            this.createDate = "";
        } else {
            this.createDate = createDate;
        }
        if ((presentMask & 0x40) == 0) {
            this.adminID = "";
        } else {
            this.adminID = adminID;
        }
        if ((presentMask & 0x80) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds from through adminID into it with mixHash in
        // declaration order, then adds comment's hash. It reads the same eight fields as equals,
        // so changing the field set in one without the other breaks the equals/hashCode contract.
        int partial = DataClassSupport.mixHash(DataClassSupport.mixHash(DataClassSupport.mixHash(DataClassSupport.mixHash(DataClassSupport.mixHash(DataClassSupport.mixHash(id.hashCode() * 31, 31, from), 31, to), 31, licenseIDs), 31, orderIDs), 31, createDate), 31, adminID);
        return comment.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Pieces are appended in field order, giving text like PhoneChange(id=7, from=a, to=b,
        // licenseIDs=, ...) where an empty field shows nothing after its equals sign.
        StringBuilder builder = DataClassSupport.newBuilder("PhoneChange(id=", id, ", from=", from, ", to=");
        StringBuilders.appendAll(builder, to, ", licenseIDs=", licenseIDs, ", orderIDs=");
        StringBuilders.appendAll(builder, orderIDs, ", createDate=", createDate, ", adminID=");
        return builder.append(adminID).append(", comment=").append(comment).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; after it, null or any non-PhoneChange fails the instanceof test and
        // returns false before any field is compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneChange)) {
            return false;
        }
        PhoneChange other = (PhoneChange) o;
        // Stops at the first differing field, checked in declaration order.
        return Equality.areEqual(id, other.id) && Equality.areEqual(from, other.from) && Equality.areEqual(to, other.to) && Equality.areEqual(licenseIDs, other.licenseIDs) && Equality.areEqual(orderIDs, other.orderIDs) && Equality.areEqual(createDate, other.createDate) && Equality.areEqual(adminID, other.adminID) && Equality.areEqual(comment, other.comment);
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * Sole instance; the private constructor prevents others, and Companion.serializer returns
         * this one.
         */
        public static final PhoneChange.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new PhoneChange.$serializer();
            // The count 8 must match the addElement calls below, and their order fixes the indices
            // 0..7 that deserialize and serialize both rely on.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.totality.PhoneChange", INSTANCE, 8);
            // The true flag marks each element optional, so a missing key is accepted and leaves
            // its field at "" instead of failing the decode.
            generated.addElement("id", true);
            generated.addElement("from", true);
            generated.addElement("to", true);
            generated.addElement("license_ids", true);
            generated.addElement("order_ids", true);
            generated.addElement("create_date", true);
            generated.addElement("admin_id", true);
            generated.addElement("comment", true);
            descriptor = generated;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in index order; the array length has to stay
            // eight.
            var stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final PhoneChange deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            // The structure opened here is closed by endStructure only after the loop finishes,
            // before the object is built.
            CompositeDecoder reader = decoder.beginStructure(desc);
            // This int works as a flag. The loop ends only when decodeElementIndex returns -1.
            int reading = 1;
            int presentMask = 0;
            String id = null;
            String from = null;
            String to = null;
            String licenseIDs = null;
            String orderIDs = null;
            String createDate = null;
            String adminID = null;
            String comment = null;

            while(reading != 0) {
                // Keys may come in any order. A repeated key overwrites the earlier value while
                // its mask bit stays set. Any index outside -1..7 throws UnknownFieldException
                // before finish is reached.
                int index = reader.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = reader.decodeStringElement(desc, 0);
                        presentMask |= 1;
                        break;
                    case 1:
                        from = reader.decodeStringElement(desc, 1);
                        presentMask |= 2;
                        break;
                    case 2:
                        to = reader.decodeStringElement(desc, 2);
                        presentMask |= 4;
                        break;
                    case 3:
                        licenseIDs = reader.decodeStringElement(desc, 3);
                        presentMask |= 8;
                        break;
                    case 4:
                        orderIDs = reader.decodeStringElement(desc, 4);
                        presentMask |= 16;
                        break;
                    case 5:
                        createDate = reader.decodeStringElement(desc, 5);
                        presentMask |= 32;
                        break;
                    case 6:
                        adminID = reader.decodeStringElement(desc, 6);
                        presentMask |= 64;
                        break;
                    case 7:
                        comment = reader.decodeStringElement(desc, 7);
                        presentMask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Passing the mask lets the constructor tell a missing key from a read one; a key read
            // as "" still sets its bit, yet ends up equal to a missing key.
            reader.endStructure(desc);
            return new PhoneChange(presentMask, id, from, to, licenseIDs, orderIDs, createDate, adminID, comment);
        }

        /**
         * Mirrors deserialize: field n is written at index n, so this order and these indices must
         * match the descriptor.
         */
        public final void serialize(Encoder encoder, PhoneChange value) {
            SerialDescriptor desc = this.getDescriptor();
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            // Fields still holding the default "" are skipped unless defaults must be written.
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.id, "")) {
                writer.writeString(desc, 0, value.id);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.from, "")) {
                writer.writeString(desc, 1, value.from);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.to, "")) {
                writer.writeString(desc, 2, value.to);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.licenseIDs, "")) {
                writer.writeString(desc, 3, value.licenseIDs);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.orderIDs, "")) {
                writer.writeString(desc, 4, value.orderIDs);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.createDate, "")) {
                writer.writeString(desc, 5, value.createDate);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.adminID, "")) {
                writer.writeString(desc, 6, value.adminID);
            }
            if (writer.shouldWriteDefaults(desc) || !Equality.areEqual(value.comment, "")) {
                writer.writeString(desc, 7, value.comment);
            }
            // Closes the structure opened by beginStructure, after all eight field checks.
            writer.finish(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PhoneChange has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a PhoneChange fails the cast with
            // ClassCastException.
            serialize(encoder, (PhoneChange) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the one descriptor built in the static block, shared by every call.
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same INSTANCE, so every caller uses one serializer and one
         * descriptor.
         */
        public final KSerializer serializer() {
            return PhoneChange.$serializer.INSTANCE;
        }
    }
}
