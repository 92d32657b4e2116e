/*
 * Holds one user's account record as fourteen values and converts it to and from any
 * kotlinx.serialization format through the nested serializer. Thirteen values are strings that
 * default to "" and one is a long that defaults to 0. Decoding reads elements by index into locals
 * and records each index it sees as a bit in an int mask. It then passes the mask to a constructor
 * that keeps the decoded values and defaults the rest. Encoding writes a value only when it
 * differs from its default or the format asks for defaults. So one element order, 0 to 13, ties
 * together the descriptor, the child serializers, the decode switch, the mask bits and the encode
 * calls.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassSupport;
import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilderSupport;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is final and is set once in a constructor, so a User never changes after it is
 * built. Equality, hashing and toString are all based on the field values, not on identity.
 */
@Serializable
public final class User {
    /**
     * Gives callers the shared serializer instance through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String id;

    public final String comment;

    public final String roles;

    public final String createDate;

    public final String licenses;

    public final String favorite;

    /**
     * This is the only non-string field. It is element 6, uses mask bit 64, is read and written as
     * a long, and defaults to 0 rather than "".
     */
    public final long favoriteUpdateUnixSecs;

    public final String lastSeenDate;

    public final String appVersion;

    public final String os;

    public final String invoiceType;

    public final String email;

    public final String company;

    public final String taxID;

    /**
     * Produces the same object as decoding input with no known elements, that is, mask 0: every
     * string is "" and the long is 0.
     */
    public User() {
        this.id = "";
        this.comment = "";
        this.roles = "";
        this.createDate = "";
        this.licenses = "";
        this.favorite = "";
        this.favoriteUpdateUnixSecs = 0L;
        this.lastSeenDate = "";
        this.appVersion = "";
        this.os = "";
        this.invoiceType = "";
        this.email = "";
        this.company = "";
        this.taxID = "";
    }

    // Each bit of the mask marks a field that was present in the input; missing fields get their defaults.
    public User(int i, String id, String comment, String roles, String createDate, String licenses, String favorite, long favoriteUpdateUnixSecs, String lastSeenDate, String appVersion, String os, String invoiceType, String email, String company, String taxID) {
        // Bit k of the mask stands for element k, so the bit value is 1 shifted left by k. For
        // example, input with only id and email gives i = 1 | 2048 = 2049. id and email keep their
        // arguments, and the other twelve fields fall back to their defaults whatever was passed
        // for them.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }
        if ((i & 4) == 0) {
            this.roles = "";
        } else {
            this.roles = roles;
        }
        if ((i & 8) == 0) {
            this.createDate = "";
        } else {
            this.createDate = createDate;
        }
        if ((i & 16) == 0) {
            this.licenses = "";
        } else {
            this.licenses = licenses;
        }
        if ((i & 32) == 0) {
            this.favorite = "";
        } else {
            this.favorite = favorite;
        }
        // Bit 64 is element 6. When it is clear, the long gets 0, the same default the serializer
        // compares against when deciding whether to write it.
        if ((i & 64) == 0) {
            this.favoriteUpdateUnixSecs = 0L;
        } else {
            this.favoriteUpdateUnixSecs = favoriteUpdateUnixSecs;
        }
        if ((i & 128) == 0) {
            this.lastSeenDate = "";
        } else {
            this.lastSeenDate = lastSeenDate;
        }
        if ((i & 256) == 0) {
            this.appVersion = "";
        } else {
            this.appVersion = appVersion;
        }
        if ((i & 512) == 0) {
            this.os = "";
        } else {
            this.os = os;
        }
        if ((i & 1024) == 0) {
            this.invoiceType = "";
        } else {
            this.invoiceType = invoiceType;
        }
        if ((i & 2048) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((i & 4096) == 0) {
            this.company = "";
        } else {
            this.company = company;
        }
        if ((i & 8192) == 0) {
            this.taxID = "";
        } else {
            this.taxID = taxID;
        }
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first one that
     * differs. Two users are equal only when every value matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!Equality.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Equality.areEqual(this.comment, user.comment)) {
            return false;
        }
        if (!Equality.areEqual(this.roles, user.roles)) {
            return false;
        }
        if (!Equality.areEqual(this.createDate, user.createDate)) {
            return false;
        }
        if (!Equality.areEqual(this.licenses, user.licenses)) {
            return false;
        }
        if (!Equality.areEqual(this.favorite, user.favorite)) {
            return false;
        }
        // A plain primitive comparison, because this field is a long and not an object.
        if (this.favoriteUpdateUnixSecs != user.favoriteUpdateUnixSecs) {
            return false;
        }
        if (!Equality.areEqual(this.lastSeenDate, user.lastSeenDate)) {
            return false;
        }
        if (!Equality.areEqual(this.appVersion, user.appVersion)) {
            return false;
        }
        if (!Equality.areEqual(this.os, user.os)) {
            return false;
        }
        if (!Equality.areEqual(this.invoiceType, user.invoiceType)) {
            return false;
        }
        if (!Equality.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Equality.areEqual(this.company, user.company)) {
            return false;
        }
        if (!Equality.areEqual(this.taxID, user.taxID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one value in declaration order, with multiplier 31, starting from
        // id's hash times 31. The long enters through Long.hashCode between favorite and
        // lastSeenDate. The hash reads exactly the fields that equals compares, and moving fields
        // around in this expression changes the hash values that are produced.
        int w = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep((Long.hashCode(this.favoriteUpdateUnixSecs) + DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(this.id.hashCode() * 31, 31, this.comment), 31, this.roles), 31, this.createDate), 31, this.licenses), 31, this.favorite)) * 31, 31, this.lastSeenDate), 31, this.appVersion), 31, this.os), 31, this.invoiceType), 31, this.email), 31, this.company);
        // taxID, the last field, is added without a further multiply by 31, which ends the fold.
        return this.taxID.hashCode() + w;
    }

    @Override
    public final String toString() {
        // Builds text of the form User(id=a, comment=b, roles=c, …, taxID=n), with the field names
        // written in declaration order. The values are not quoted or escaped.
        StringBuilder builder = DataClassSupport.startBuilder("User(id=", this.id, ", comment=", this.comment, ", roles=");
        StringBuilderSupport.appendAll(builder, this.roles, ", createDate=", this.createDate, ", licenses=");
        StringBuilderSupport.appendAll(builder, this.licenses, ", favorite=", this.favorite, ", favoriteUpdateUnixSecs=");
        // The long is appended in decimal, so a value of 0 shows as favoriteUpdateUnixSecs=0.
        builder.append(this.favoriteUpdateUnixSecs);
        builder.append(", lastSeenDate=");
        builder.append(this.lastSeenDate);
        StringBuilderSupport.appendAll(builder, ", appVersion=", this.appVersion, ", os=", this.os);
        StringBuilderSupport.appendAll(builder, ", invoiceType=", this.invoiceType, ", email=", this.email);
        StringBuilderSupport.appendAll(builder, ", company=", this.company, ", taxID=", this.taxID);
        return builder.append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that describes the fourteen elements, decodes them into a User and encodes a User
     * back out. Index positions here must match the mask bits in the User constructor.
     */
    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes the serializer as an argument. INSTANCE is therefore set before the descriptor
            // exists.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is app.totality.User and the element count is 14. The addElement
            // calls below assign indexes 0 to 13 in the order they are made.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.User", serializer, 14);
            // The true argument marks each element as optional, so input may leave any of them out
            // and decoding still succeeds. Serial names are snake_case, so they differ from
            // several Java field names.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("roles", true);
            pluginGeneratedSerialDescriptor.addElement("create_date", true);
            pluginGeneratedSerialDescriptor.addElement("licenses", true);
            pluginGeneratedSerialDescriptor.addElement("favorite", true);
            // favorite_update_unix_secs is the serial name for the favoriteUpdateUnixSecs field,
            // element 6.
            pluginGeneratedSerialDescriptor.addElement("favorite_update_unix_secs", true);
            pluginGeneratedSerialDescriptor.addElement("last_seen_date", true);
            pluginGeneratedSerialDescriptor.addElement("app_version", true);
            pluginGeneratedSerialDescriptor.addElement("os", true);
            pluginGeneratedSerialDescriptor.addElement("invoice_type", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            pluginGeneratedSerialDescriptor.addElement("tax_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns an empty array because User has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // Array position equals element index. Position 6 is LongSerializer, matching the long
            // field; all other positions are StringSerializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final User deserialize(Decoder decoder) {
            // Every element read below goes through this composite decoder. It stays open until
            // endStructure is called after the loop.
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            // The locals start as 0 or null. A null never reaches a field, because an element that
            // was not read leaves its mask bit clear and the constructor then substitutes "".
            long favoriteUpdateUnixSecs = 0;
            String id = null;
            String comment = null;
            String roles = null;
            String createDate = null;
            String licenses = null;
            String favorite = null;
            String lastSeenDate = null;
            String appVersion = null;
            String os = null;
            String invoiceType = null;
            String email = null;
            String company = null;
            String taxID = null;
            boolean decoding = true;
            // Collects one bit per element index seen, using the same bit layout the mask
            // constructor expects.
            int i = 0;
            while (decoding) {
                // An index of -1 ends the loop, and any index outside 0 to 13 throws
                // UnknownFieldException. A repeated element overwrites the earlier value; its bit
                // is already set.
                int index = composite.decodeElementIndex(getDescriptor());
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(getDescriptor(), 0);
                        i |= 1;
                        break;
                    case 1:
                        comment = composite.decodeStringElement(getDescriptor(), 1);
                        i |= 2;
                        break;
                    case 2:
                        roles = composite.decodeStringElement(getDescriptor(), 2);
                        i |= 4;
                        break;
                    case 3:
                        createDate = composite.decodeStringElement(getDescriptor(), 3);
                        i |= 8;
                        break;
                    case 4:
                        licenses = composite.decodeStringElement(getDescriptor(), 4);
                        i |= 16;
                        break;
                    case 5:
                        favorite = composite.decodeStringElement(getDescriptor(), 5);
                        i |= 32;
                        break;
                    case 6:
                        // Element 6 is read as a long, so a string value at this position fails
                        // inside the decoder.
                        favoriteUpdateUnixSecs = composite.decodeLongElement(getDescriptor(), 6);
                        i |= 64;
                        break;
                    case 7:
                        lastSeenDate = composite.decodeStringElement(getDescriptor(), 7);
                        i |= 128;
                        break;
                    case 8:
                        appVersion = composite.decodeStringElement(getDescriptor(), 8);
                        i |= 256;
                        break;
                    case 9:
                        os = composite.decodeStringElement(getDescriptor(), 9);
                        i |= 512;
                        break;
                    case 10:
                        invoiceType = composite.decodeStringElement(getDescriptor(), 10);
                        i |= 1024;
                        break;
                    case 11:
                        email = composite.decodeStringElement(getDescriptor(), 11);
                        i |= 2048;
                        break;
                    case 12:
                        company = composite.decodeStringElement(getDescriptor(), 12);
                        i |= 4096;
                        break;
                    case 13:
                        taxID = composite.decodeStringElement(getDescriptor(), 13);
                        i |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure. The User is built only after this
            // call returns.
            composite.endStructure(getDescriptor());
            // Passes the mask together with all fourteen locals. The constructor then picks either
            // the decoded value or the default for each field.
            return new User(i, id, comment, roles, createDate, licenses, favorite, favoriteUpdateUnixSecs, lastSeenDate, appVersion, os, invoiceType, email, company, taxID);
        }

        /**
         * Writes the elements in index order 0 to 13. Each field is skipped when it equals its
         * default, unless the format encodes defaults. Skipped elements come back as the same
         * defaults on decode, so a round trip gives an equal User.
         */
        public final void serialize(Encoder encoder, User value) {
            SerialDescriptor descriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Fields still holding their default value are written only when the format asks for defaults.
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.id, "")) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.comment, "")) {
                output.encodeStringElement(descriptor, 1, value.comment);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.roles, "")) {
                output.encodeStringElement(descriptor, 2, value.roles);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.createDate, "")) {
                output.encodeStringElement(descriptor, 3, value.createDate);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.licenses, "")) {
                output.encodeStringElement(descriptor, 4, value.licenses);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.favorite, "")) {
                output.encodeStringElement(descriptor, 5, value.favorite);
            }
            // For the long, the default check is a comparison with 0L, not with "". A
            // favoriteUpdateUnixSecs of 0 is therefore left out unless defaults are encoded.
            if (output.encodesDefaults(descriptor) || value.favoriteUpdateUnixSecs != 0L) {
                output.encodeLongElement(descriptor, 6, value.favoriteUpdateUnixSecs);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.lastSeenDate, "")) {
                output.encodeStringElement(descriptor, 7, value.lastSeenDate);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.appVersion, "")) {
                output.encodeStringElement(descriptor, 8, value.appVersion);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.os, "")) {
                output.encodeStringElement(descriptor, 9, value.os);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.invoiceType, "")) {
                output.encodeStringElement(descriptor, 10, value.invoiceType);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.email, "")) {
                output.encodeStringElement(descriptor, 11, value.email);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.company, "")) {
                output.encodeStringElement(descriptor, 12, value.company);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.taxID, "")) {
                output.encodeStringElement(descriptor, 13, value.taxID);
            }
            // Closes the structure opened at the start of this method, after the last optional
            // element.
            output.endStructure(descriptor);
        }

        /**
         * Object-typed entry point from the serializer interface. It casts and delegates, so an
         * argument that is not a User throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (User) o);
        }
    }
}
