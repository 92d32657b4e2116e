/*
 * Holds one license as eight immutable string fields and converts it to and from
 * kotlinx.serialization formats under snake_case keys such as album_id and redeem_date. Decoding
 * reads elements in any order and sets one bit per field read in an int mask. The constructor then
 * turns every field whose bit is clear into "". Encoding writes a field only when it is not "" or
 * the encoder asks for defaults, so an empty field and a missing key read back the same. equals,
 * hashCode and toString all cover the same eight fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class License {
    public static final Companion Companion = new Companion();
    /**
     * Fields are never null after construction from decoding, because unread ones become "" and
     * decodeStringElement returns a string; hashCode calls hashCode on them directly.
     */
    public final String id;
    public final String albumID;
    public final String batchID;
    public final String createDate;
    public final String userID;
    public final String redeemDate;
    public final String orderID;
    public final String comment;

    /**
     * Gives callers the shared $serializer singleton, so every License is encoded with the one
     * descriptor built below.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field read from the input; unset fields default to "".
    public License(
            int seen,
            String id,
            String albumID,
            String batchID,
            String createDate,
            String userID,
            String redeemDate,
            String orderID,
            String comment) {
        // Example: seen = 5 (bits 1 and 4) keeps the passed id and batchID, while albumID,
        // createDate, userID, redeemDate, orderID and comment all become "" whatever was passed
        // for them.
        this.id = (seen & 1) == 0 ? "" : id;
        this.albumID = (seen & 2) == 0 ? "" : albumID;
        this.batchID = (seen & 4) == 0 ? "" : batchID;
        this.createDate = (seen & 8) == 0 ? "" : createDate;
        this.userID = (seen & 0x10) == 0 ? "" : userID;
        this.redeemDate = (seen & 0x20) == 0 ? "" : redeemDate;
        this.orderID = (seen & 0x40) == 0 ? "" : orderID;
        this.comment = (seen & 0x80) == 0 ? "" : comment;
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * constructor receives it there.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The order of addElement calls fixes the element indices 0 to 7 that deserialize and
            // serialize rely on; the true flag marks each element optional, so an input may omit
            // any key. Reordering these lines without changing both methods would swap field
            // values.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.totality.License", INSTANCE, 8);
            descriptorBuilder.addElement("id", true);
            descriptorBuilder.addElement("album_id", true);
            descriptorBuilder.addElement("batch_id", true);
            descriptorBuilder.addElement("create_date", true);
            descriptorBuilder.addElement("user_id", true);
            descriptorBuilder.addElement("redeem_date", true);
            descriptorBuilder.addElement("order_id", true);
            descriptorBuilder.addElement("comment", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per descriptor element, in index order; all eight are
            // strings.
            return new KSerializer[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE
            };
        }

        @Override
        public License deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Null is only a placeholder here: the constructor discards the value of any field
            // whose bit was never set.
            String id = null;
            String albumID = null;
            String batchID = null;
            String createDate = null;
            String userID = null;
            String redeemDate = null;
            String orderID = null;
            String comment = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Returns the index of the next element present in the input, or -1 once the
                // structure is exhausted. If a key appears twice, the later value overwrites the
                // earlier one and its bit stays set.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        albumID = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        batchID = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createDate = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        userID = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        redeemDate = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        orderID = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        comment = input.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 matches no known field and fails the whole
                        // decode.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure only after the loop has consumed every element, so the decoder
            // is left at the end of this object.
            input.endStructure(serialDescriptor);
            // Example: input with only id "a" and comment "c" gives seen = 1 | 128 = 129,
            // producing License(id=a, comment=c) with the other six fields "".
            return new License(seen, id, albumID, batchID, createDate, userID, redeemDate, orderID, comment);
        }

        public void serialize(Encoder encoder, License license) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // A field equal to "" is skipped unless the encoder is configured to encode defaults.
            // Because decoding restores a missing key as "", skipping it loses no information. The
            // same check is repeated for each of the eight fields, using the same index as the
            // descriptor.
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.id, "")) {
                output.encodeString(serialDescriptor, 0, license.id);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.albumID, "")) {
                output.encodeString(serialDescriptor, 1, license.albumID);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.batchID, "")) {
                output.encodeString(serialDescriptor, 2, license.batchID);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.createDate, "")) {
                output.encodeString(serialDescriptor, 3, license.createDate);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.userID, "")) {
                output.encodeString(serialDescriptor, 4, license.userID);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.redeemDate, "")) {
                output.encodeString(serialDescriptor, 5, license.redeemDate);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.orderID, "")) {
                output.encodeString(serialDescriptor, 6, license.orderID);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !KotlinRuntime.areEqual(license.comment, "")) {
                output.encodeString(serialDescriptor, 7, license.comment);
            }
            // Must follow all element writes to finish the encoded object.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // License has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point used through the generic serializer interface; a value that is
            // not a License fails the cast.
            serialize(encoder, (License) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from id.hashCode() * 31 and adding
        // comment's hash last. It uses exactly the fields that equals compares, so equal licenses
        // hash equally.
        return this.comment.hashCode()
                + HashHelper.combine(
                        HashHelper.combine(
                                HashHelper.combine(
                                        HashHelper.combine(
                                                HashHelper.combine(
                                                        HashHelper.combine(
                                                                this.id.hashCode() * 31,
                                                                31,
                                                                this.albumID),
                                                        31,
                                                        this.batchID),
                                                31,
                                                this.createDate),
                                        31,
                                        this.userID),
                                31,
                                this.redeemDate),
                        31,
                        this.orderID);
    }

    public final String toString() {
        return "License(id="
                + this.id
                + ", albumID="
                + this.albumID
                + ", batchID="
                + this.batchID
                + ", createDate="
                + this.createDate
                + ", userID="
                + this.userID
                + ", redeemDate="
                + this.redeemDate
                + ", orderID="
                + this.orderID
                + ", comment="
                + this.comment
                + ")";
    }

    /**
     * Two licenses are equal when all eight fields match pairwise, checked in declaration order;
     * the first mismatch ends the comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License license = (License) obj;
        return KotlinRuntime.areEqual(this.id, license.id)
                && KotlinRuntime.areEqual(this.albumID, license.albumID)
                && KotlinRuntime.areEqual(this.batchID, license.batchID)
                && KotlinRuntime.areEqual(this.createDate, license.createDate)
                && KotlinRuntime.areEqual(this.userID, license.userID)
                && KotlinRuntime.areEqual(this.redeemDate, license.redeemDate)
                && KotlinRuntime.areEqual(this.orderID, license.orderID)
                && KotlinRuntime.areEqual(this.comment, license.comment);
    }
}
