/*
 * Defines an immutable record of fourteen string, number and flag fields, with value-based
 * equality, hashing and text output. The record is read and written through kotlinx.serialization
 * by a nested serializer whose descriptor lists the fields under snake_case names such as name_cn
 * and schedule_unix_secs. On output the serializer writes only the fields that differ from their
 * defaults, apart from the case covered by the f0 check. On input it decodes elements in any
 * order, records each one it sees as a bit in an int mask, and passes that mask to the
 * constructor. The constructor then fills every unseen field with its default.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashes;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Asset {
    /**
     * The single Companion instance hands out the shared serializer, so callers use
     * Asset.Companion.serializer() rather than naming the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * All fields are final and set only by the mask constructor below; the string fields default
     * to "", sort and the two doubles to zero, and isSample to false.
     */
    public final String id;
    public final long sort;
    public final String name;
    public final String nameCN;
    public final String nameEN;
    public final String schedule;
    public final double scheduleUnixSecs;
    public final String duration;
    public final String checksum;
    public final boolean isSample;
    public final double syncHour;
    public final String tags;
    public final String tagsCN;
    public final String tagsEN;

    @Override
    public final int hashCode() {
        // The hash is built in field declaration order, multiplying by 31 between steps, so it
        // stays consistent with equals, which compares the same fourteen fields.
        int result = this.id.hashCode() * 31;
        // The long is folded into an int as (int) (sort ^ sort >>> 32), the same formula
        // Long.hashCode uses; for example sort = 1L contributes 1.
        long sort = this.sort;
        int hash = Hashes.addHash(Hashes.addHash(Hashes.addHash(Hashes.addHash((result + (int) (sort ^ sort >>> 32)) * 31, 31, this.name), 31, this.nameCN), 31, this.nameEN), 31, this.schedule);
        // Hashing the bit pattern of the double, as Double.hashCode does, matches the
        // Double.compare test in equals: 0.0 and -0.0 hash differently, and NaN values with the
        // same bits hash alike.
        long scheduleBits = Double.doubleToLongBits(this.scheduleUnixSecs);
        // The constants 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashWithSample = (Hashes.addHash(Hashes.addHash((hash + (int) (scheduleBits ^ scheduleBits >>> 32)) * 31, 31, this.duration), 31, this.checksum) + (this.isSample ? 1231 : 1237)) * 31;
        long syncHourBits = Double.doubleToLongBits(this.syncHour);
        int hashWithTags = Hashes.addHash(Hashes.addHash((hashWithSample + (int) (syncHourBits ^ syncHourBits >>> 32)) * 31, 31, this.tags), 31, this.tagsCN);
        // tagsEN is dereferenced directly, so the hash relies on it being non-null, which the
        // constructor ensures whenever its mask bit is clear.
        return this.tagsEN.hashCode() + hashWithTags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks run in declaration order and return false at the first field that differs.
        // Intrinsics.areEqual treats two null strings as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asset)) {
            return false;
        }
        Asset other = (Asset)obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameCN, other.nameCN)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEN, other.nameEN)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, other.schedule)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, unlike ==,
        // which keeps equals consistent with the bit-based hash.
        if (Double.compare(this.scheduleUnixSecs, other.scheduleUnixSecs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, other.checksum)) {
            return false;
        }
        if (this.isSample != other.isSample) {
            return false;
        }
        if (Double.compare(this.syncHour, other.syncHour) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagsCN, other.tagsCN)) {
            return false;
        }
        return Intrinsics.areEqual(this.tagsEN, other.tagsEN);
    }

    @Override
    public final String toString() {
        // Uses the Java field names, not the serial names, so the text shows nameCN where the
        // serialized form has name_cn.
        return "Asset(id=" + this.id + ", sort=" + this.sort + ", name=" + this.name + ", nameCN=" + this.nameCN + ", nameEN=" + this.nameEN + ", schedule=" + this.schedule + ", scheduleUnixSecs=" + this.scheduleUnixSecs + ", duration=" + this.duration + ", checksum=" + this.checksum + ", isSample=" + this.isSample + ", syncHour=" + this.syncHour + ", tags=" + this.tags + ", tagsCN=" + this.tagsCN + ", tagsEN=" + this.tagsEN + ')';
    }

    /**
     * Singleton serializer that maps Asset to and from kotlinx.serialization encoders and
     * decoders. Element index i, the child serializer at position i and mask bit 1 << i all refer
     * to the same field, so they must change together.
     */
    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and shared by serialize, deserialize and getDescriptor.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer assetSerializer = new $serializer();
            INSTANCE = assetSerializer;
            // The element count of 14 must equal the number of addElement calls and the length of
            // the childSerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Asset", assetSerializer, 14);
            // The true flag marks every element as optional, so input that lacks any key still
            // decodes, and the field takes its default through the constructor.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("sort", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            // Serial names differ from the Java names; for example nameCN is read and written
            // under name_cn, and scheduleUnixSecs under schedule_unix_secs.
            pluginGeneratedSerialDescriptor.addElement("name_cn", true);
            pluginGeneratedSerialDescriptor.addElement("name_en", true);
            pluginGeneratedSerialDescriptor.addElement("schedule", true);
            pluginGeneratedSerialDescriptor.addElement("schedule_unix_secs", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("checksum", true);
            pluginGeneratedSerialDescriptor.addElement("is_sample", true);
            pluginGeneratedSerialDescriptor.addElement("sync_hour", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("tags_cn", true);
            pluginGeneratedSerialDescriptor.addElement("tags_en", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The order matches the element indices: 0 is id as a string, 1 is sort as a long, 6
            // and 10 are the doubles, and 9 is the boolean; the string and double serializer
            // singletons are reused across positions.
            return new KSerializer[] {stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, doubleSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Asset has no type parameters, so there are no type-argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Fields still holding their default value are skipped unless the encoder asks for defaults.
        public final void serialize(Encoder encoder, Asset self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Each element is written through this wrapper, and the structure opened here is
            // closed by endStructure at the end of the method.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Each element is written with its own index, the same one used in deserialize, so a
            // reader can rebuild the field from that index.
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.id, "")) {
                output.encodeStringElement(descriptor, 0, self.id);
            }
            if (output.f0(descriptor) || self.sort != 0L) {
                output.encodeLongElement(descriptor, 1, self.sort);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.name, "")) {
                output.encodeStringElement(descriptor, 2, self.name);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.nameCN, "")) {
                output.encodeStringElement(descriptor, 3, self.nameCN);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.nameEN, "")) {
                output.encodeStringElement(descriptor, 4, self.nameEN);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.schedule, "")) {
                output.encodeStringElement(descriptor, 5, self.schedule);
            }
            // The default test uses Double.compare, so -0.0 counts as different from 0.0 and is
            // written, and so is NaN; only a true 0.0 is skipped.
            if (output.f0(descriptor) || Double.compare(self.scheduleUnixSecs, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 6, self.scheduleUnixSecs);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.duration, "")) {
                output.encodeStringElement(descriptor, 7, self.duration);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.checksum, "")) {
                output.encodeStringElement(descriptor, 8, self.checksum);
            }
            // Without the f0 condition a boolean is written only when it is true, because false is
            // its default.
            if (output.f0(descriptor) || self.isSample) {
                output.encodeBooleanElement(descriptor, 9, self.isSample);
            }
            if (output.f0(descriptor) || Double.compare(self.syncHour, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 10, self.syncHour);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.tags, "")) {
                output.encodeStringElement(descriptor, 11, self.tags);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.tagsCN, "")) {
                output.encodeStringElement(descriptor, 12, self.tagsCN);
            }
            if (output.f0(descriptor) || !Intrinsics.areEqual(self.tagsEN, "")) {
                output.encodeStringElement(descriptor, 13, self.tagsEN);
            }
            // Closes the structure opened by beginStructure; skipping this would leave the
            // encoder's structure open.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; passing anything other than an Asset throws
            // ClassCastException at the cast.
            serialize(encoder, (Asset) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Asset deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Locals start at the same values the constructor uses as defaults, but only fields
            // whose mask bit is set are taken from them.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id = null;
            String name = null;
            String nameCN = null;
            String nameEN = null;
            String schedule = null;
            String duration = null;
            String checksum = null;
            String tags = null;
            boolean isSample = false;
            String tagsCN = null;
            String tagsEN = null;
            // Bit i is set when element i is decoded; for example, input holding only id and sort
            // gives 1 | 2 = 3, so the other twelve fields take their defaults.
            int seenMask = 0;
            long sort = 0L;
            boolean reading = true;
            double scheduleUnixSecs = 0.0;
            double syncHour = 0.0;


            while (reading) {
                // The decoder picks the order, so elements may arrive in any sequence. If a key
                // appears twice, the later value overwrites the earlier one and the bit stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                // An index of -1 is CompositeDecoder.DECODE_DONE, which means no elements are
                // left, so the loop ends.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    sort = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    nameCN = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    nameEN = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    schedule = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    scheduleUnixSecs = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    duration = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    checksum = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    isSample = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    syncHour = compositeDecoder.decodeDoubleElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    tags = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    tagsCN = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    tagsEN = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 that the decoder returns is rejected rather than
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so a decoding error inside the
            // loop leaves it open and no Asset is created.
            compositeDecoder.endStructure(serialDescriptor);
            return new Asset(seenMask, id, sort, name, nameCN, nameEN, schedule, scheduleUnixSecs, duration, checksum, isSample, syncHour, tags, tagsCN, tagsEN);
        }
    }

    public static final class Companion {

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return Asset.$serializer.INSTANCE;
        }
    }

    // Each bit of seenMask marks a decoded field; fields whose bit is clear get their default value.
    public Asset(int seenMask, String id, long sort, String name, String nameCN, String nameEN, String schedule, double scheduleUnixSecs, String duration, String checksum, boolean isSample, double syncHour, String tags, String tagsCN, String tagsEN) {
        super();
        // Each branch tests one bit: a clear bit stores the default and ignores the argument,
        // while a set bit stores the argument as given. Callers that set a string field's bit must
        // therefore pass a non-null value, since hashCode and serialize read these fields without
        // null checks.
        if ((seenMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }

        if ((seenMask & 2) == 0) {
            this.sort = 0L;
        } else {
            this.sort = sort;
        }

        if ((seenMask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seenMask & 8) == 0) {
            this.nameCN = "";
        } else {
            this.nameCN = nameCN;
        }

        if ((seenMask & 16) == 0) {
            this.nameEN = "";
        } else {
            this.nameEN = nameEN;
        }

        if ((seenMask & 32) == 0) {
            this.schedule = "";
        } else {
            this.schedule = schedule;
        }

        // The mask is checked rather than the value, so a decoded 0.0 and a missing
        // schedule_unix_secs end up with the same field value.
        if ((seenMask & 64) == 0) {
            this.scheduleUnixSecs = 0.0D;
        } else {
            this.scheduleUnixSecs = scheduleUnixSecs;
        }

        if ((seenMask & 128) == 0) {
            this.duration = "";
        } else {
            this.duration = duration;
        }

        if ((seenMask & 256) == 0) {
            this.checksum = "";
        } else {
            this.checksum = checksum;
        }

        if ((seenMask & 512) == 0) {
            this.isSample = false;
        } else {
            this.isSample = isSample;
        }

        if ((seenMask & 1024) == 0) {
            this.syncHour = 0.0D;
        } else {
            this.syncHour = syncHour;
        }

        if ((seenMask & 2048) == 0) {
            this.tags = "";
        } else {
            this.tags = tags;
        }

        if ((seenMask & 4096) == 0) {
            this.tagsCN = "";
        } else {
            this.tagsCN = tagsCN;
        }

        // Bit 8192 is 1 << 13, the last element, so a mask of 16383 (all fourteen bits set) keeps
        // every argument.
        if ((seenMask & 8192) == 0) {
            this.tagsEN = "";
        } else {
            this.tagsEN = tagsEN;
        }

    }
}
