/*
 * Holds one message record with six text fields and a schedule time in seconds, and defines how
 * kotlinx.serialization reads and writes it. Decoding reads elements by index in any order and
 * sets one bit per element seen. It passes that bit mask with the values to the constructor, which
 * gives every absent field "" or 0.0. Encoding writes the fields in index order and skips any
 * field still equal to those defaults, unless the format asks for defaults. Equality, hashing and
 * the text form cover all seven fields.
 */
package app.totality;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.BuilderHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.DataClassHelpers;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Message
{
    /**
     * Gives callers the shared serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String body;
    public final String link;
    public final String date;
    public final String schedule;
    /**
     * Carried as element 6 under the name schedule_unix_secs, so the serialized name differs from
     * the field name.
     */
    public final double scheduleUnixSecs;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer
    {
        /**
         * Single serializer instance; it is also passed to the descriptor as its owner and
         * returned by Companion.serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static
        {
            // Element indexes 0 to 6 set here must match the cases in deserialize, the writes in
            // serialize, the order in childSerializers and the constructor's bits, so adding or
            // reordering a field means changing all of them; the true flag marks each element
            // optional, letting input leave it out.
            var pluginDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Message", INSTANCE, 7);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("body", true);
            pluginDescriptor.addElement("link", true);
            pluginDescriptor.addElement("date", true);
            pluginDescriptor.addElement("schedule", true);
            pluginDescriptor.addElement("schedule_unix_secs", true);
            descriptor = pluginDescriptor;
        }

        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        public final KSerializer[] childSerializers()
        {
            var stringSerializer = StringSerializer.INSTANCE;
            // Six string serializers, then the double serializer at index 6, matching the
            // descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE};
        }

        public final Message deserialize(Decoder decoder)
        {
            var descriptor_ = descriptor;
            var beginStructure = decoder.beginStructure(descriptor_);
            // z keeps the loop going until the decoder reports the end of the structure.
            boolean z = true;
            String id = null;
            String title = null;
            String body = null;
            String link = null;
            String date = null;
            String schedule = null;
            double scheduleUnixSecs = 0.0;
            // i collects one bit per element decoded; input holding only id and schedule_unix_secs
            // leaves i at 0b1000001, which is 65.
            int i = 0;

            while (z)
            {
                // Elements may come in any order; if one repeats, the later value overwrites the
                // earlier one and its bit stays set.
                var index = beginStructure.decodeElementIndex(descriptor_);
                switch (index)
                {
                    // The decoder returns -1 once no elements remain.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor_, 0);
                        i |= 0b1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(descriptor_, 1);
                        i |= 0b10;
                        break;
                    case 2:
                        body = beginStructure.decodeStringElement(descriptor_, 2);
                        i |= 0b100;
                        break;
                    case 3:
                        link = beginStructure.decodeStringElement(descriptor_, 3);
                        i |= 0b1000;
                        break;
                    case 4:
                        date = beginStructure.decodeStringElement(descriptor_, 4);
                        i |= 0b10000;
                        break;
                    case 5:
                        schedule = beginStructure.decodeStringElement(descriptor_, 5);
                        i |= 0b100000;
                        break;
                    case 6:
                        scheduleUnixSecs = beginStructure.decodeDoubleElement(descriptor_, 6);
                        i |= 0b1000000;
                        break;
                    default:
                        // Any index outside 0 to 6 aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed only after the loop has consumed every element, and before
            // the object is built.
            beginStructure.endStructure(descriptor_);
            // Fields that were absent are still null or 0.0 here; the constructor swaps them for
            // defaults using the bits in i.
            return new Message(i, id, title, body, link, date, schedule, scheduleUnixSecs);
        }

        public final void serialize(Encoder encoder, Message self)
        {
            var descriptor_ = descriptor;
            var beginStructure = new StructureEncoder(encoder.beginStructure(descriptor_));
            // Fields still at their default are skipped unless the format asks for defaults
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.id, ""))
                beginStructure.encodeStringElement(descriptor_, 0, self.id);
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.title, ""))
                beginStructure.encodeStringElement(descriptor_, 1, self.title);
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.body, ""))
                beginStructure.encodeStringElement(descriptor_, 2, self.body);
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.link, ""))
                beginStructure.encodeStringElement(descriptor_, 3, self.link);
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.date, ""))
                beginStructure.encodeStringElement(descriptor_, 4, self.date);
            if (beginStructure.encodesDefaults(descriptor_) || !Intrinsics.areEqual(self.schedule, ""))
                beginStructure.encodeStringElement(descriptor_, 5, self.schedule);
            // Double.compare tells -0.0 apart from 0.0, so -0.0 is written while 0.0 is skipped.
            if (beginStructure.encodesDefaults(descriptor_) || Double.compare(self.scheduleUnixSecs, 0.0) != 0)
                beginStructure.encodeDoubleElement(descriptor_, 6, self.scheduleUnixSecs);
            beginStructure.endStructure(descriptor_);
        }

        public void serialize(Encoder encoder, Object value)
        {
            // Untyped entry point; a value that is not a Message fails on this cast with
            // ClassCastException.
            serialize(encoder, (Message) value);
        }

        public final KSerializer[] typeParametersSerializers()
        {
            // Message has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer()
        {
        }
    }

    // Each bit of index marks a field that was present; absent fields take their defaults
    public Message(int index, String id, String title, String body, String link, String date, String schedule, double scheduleUnixSecs)
    {
        // With index 65, id and scheduleUnixSecs keep the passed values, and title, body, link,
        // date and schedule become "".
        if ((index & 0b1) == 0)
            this.id = "";
        else
            this.id = id;
        if ((index & 0b10) == 0)
            this.title = "";
        else
            this.title = title;
        if ((index & 0b100) == 0)
            this.body = "";
        else
            this.body = body;
        if ((index & 0b1000) == 0)
            this.link = "";
        else
            this.link = link;
        if ((index & 0b10000) == 0)
            this.date = "";
        else
            this.date = date;
        if ((index & 0b100000) == 0)
            this.schedule = "";
        else
            this.schedule = schedule;
        if ((index & 0b1000000) == 0)
            this.scheduleUnixSecs = 0.0;
        else
            this.scheduleUnixSecs = scheduleUnixSecs;
    }

    public static final class Companion {
        public final KSerializer serializer () {
            return Message.$serializer.INSTANCE;
        }
    }

    public int hashCode() {
        // Combines the six string fields in declaration order; the double's contribution is added
        // below.
        int result = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(id.hashCode() * 31, 31, title), 31, body), 31, link), 31, date), 31, schedule);
        // The 64-bit pattern is folded to an int the same way Double.hashCode does it, which keeps
        // the hash consistent with the Double.compare check in equals.
        long bits = Double.doubleToLongBits(scheduleUnixSecs);
        return result + (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        // The text lists every field in declaration order, each one labelled with its field name.
        StringBuilder builder = DataClassHelpers.newBuilder("Message(id=", id, ", title=", title, ", body=");
        BuilderHelpers.appendParts(builder, body, ", link=", link, ", date=");
        BuilderHelpers.appendParts(builder, date, ", schedule=", schedule, ", scheduleUnixSecs=");
        return builder.append(scheduleUnixSecs).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        // Intrinsics.areEqual tolerates null on either side, though the constructor only stores
        // null when a set bit comes with a null argument.
        if (!Intrinsics.areEqual(id, message.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, message.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, message.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, message.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, message.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(schedule, message.schedule)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and -0.0 as unequal to 0.0, unlike ==.
        return Double.compare(scheduleUnixSecs, message.scheduleUnixSecs) == 0;
    }
}
