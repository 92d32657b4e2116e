/*
 * Holds a five-string record and converts it to and from kotlinx.serialization formats through the
 * nested serializer. The record's values are id, deviceID, userID, code and createDate, stored as
 * device_id, user_id and so on when serialized. Every value defaults to "". The serializer decodes
 * elements by index into locals and records the indexes it saw in a bit mask. The only constructor
 * takes that mask and fills absent values with "". Encoding omits any value still equal to ""
 * unless the format wants defaults, so one element order, 0 to 4, links the descriptor, the mask
 * bits and the encode calls.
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
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilderSupport;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * All fields are final and are set only by the mask constructor. Equality, hashing and text form
 * depend on the five string values.
 */
@Serializable
public final class Verification {
    public static final Companion Companion = new Companion();

    public final String id;

    public final String deviceID;

    public final String userID;

    public final String code;

    public final String createDate;

    // Each bit of the mask marks a field that was present in the input; missing fields get their defaults.
    public Verification(int i, String id, String deviceID, String userID, String code, String createDate) {
        // Bit k stands for element k. For example, a mask of 5 (1 | 4) keeps id and userID and
        // sets deviceID, code and createDate to "".
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.deviceID = "";
        } else {
            this.deviceID = deviceID;
        }
        if ((i & 4) == 0) {
            this.userID = "";
        } else {
            this.userID = userID;
        }
        if ((i & 8) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((i & 16) == 0) {
            this.createDate = "";
        } else {
            this.createDate = createDate;
        }
    }

    /**
     * Returns false at the first of the five fields that differs, checked in declaration order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verification)) {
            return false;
        }
        Verification verification = (Verification) obj;
        if (!Equality.areEqual(this.id, verification.id)) {
            return false;
        }
        if (!Equality.areEqual(this.deviceID, verification.deviceID)) {
            return false;
        }
        if (!Equality.areEqual(this.userID, verification.userID)) {
            return false;
        }
        if (!Equality.areEqual(this.code, verification.code)) {
            return false;
        }
        if (!Equality.areEqual(this.createDate, verification.createDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, deviceID, userID and code with multiplier 31 in declaration order, then adds
        // createDate's hash without a final multiply. It uses the same five fields that equals
        // compares.
        return this.createDate.hashCode() + DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(this.id.hashCode() * 31, 31, this.deviceID), 31, this.userID), 31, this.code);
    }

    @Override
    public final String toString() {
        // Produces text such as Verification(id=a, deviceID=b, userID=c, code=d, createDate=e),
        // with values not quoted.
        StringBuilder builder = DataClassSupport.startBuilder("Verification(id=", this.id, ", deviceID=", this.deviceID, ", userID=");
        StringBuilderSupport.appendAll(builder, this.userID, ", code=", this.code, ", createDate=");
        return StringBuilderSupport.appendAndFinish(builder, this.createDate, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is app.totality.Verification with 5 elements. Indexes follow the
            // order of the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Verification", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            // Each element is marked optional by the true flag, and the serial names use
            // snake_case, so deviceID is device_id and userID is user_id.
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("create_date", true);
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in index order, because all five fields are
            // strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Verification deserialize(Decoder decoder) {
            // The locals stay null until their element is read. Absent elements keep their mask
            // bit clear, so the constructor stores "" instead of null.
            String id = null;
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            int i = 0;
            String deviceID = null;
            String userID = null;
            String code = null;
            String createDate = null;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(getDescriptor());
                // An index of -1 ends the loop. A repeated index overwrites the earlier value, and
                // its bit is simply set again.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(getDescriptor(), 0);
                    i |= 1;
                } else if (index == 1) {
                    deviceID = composite.decodeStringElement(getDescriptor(), 1);
                    i |= 2;
                } else if (index == 2) {
                    userID = composite.decodeStringElement(getDescriptor(), 2);
                    i |= 4;
                } else if (index == 3) {
                    code = composite.decodeStringElement(getDescriptor(), 3);
                    i |= 8;
                } else {
                    // Reaching this point means index is not -1 and not 0 to 3, so only 4 is valid
                    // here. Any other index throws UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    createDate = composite.decodeStringElement(getDescriptor(), 4);
                    i |= 16;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(getDescriptor());
            return new Verification(i, id, deviceID, userID, code, createDate);
        }

        /**
         * Writes elements 0 to 4 in order. A value equal to "" is omitted unless the format
         * encodes defaults, and decoding restores omitted values as "", so a round trip gives an
         * equal object.
         */
        public final void serialize(Encoder encoder, Verification value) {
            SerialDescriptor descriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Fields still holding their default value are written only when the format asks for defaults.
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.id, "")) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.deviceID, "")) {
                output.encodeStringElement(descriptor, 1, value.deviceID);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.userID, "")) {
                output.encodeStringElement(descriptor, 2, value.userID);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.code, "")) {
                output.encodeStringElement(descriptor, 3, value.code);
            }
            if (output.encodesDefaults(descriptor) || !Equality.areEqual(value.createDate, "")) {
                output.encodeStringElement(descriptor, 4, value.createDate);
            }
            // Closes the structure opened at the start of this method.
            output.endStructure(descriptor);
        }

        /**
         * Object-typed bridge that casts to Verification and delegates; any other type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Verification) o);
        }
    }
}
