/*
 * Holds one album record and converts it to and from kotlinx.serialization formats. Decoding runs
 * through $serializer.deserialize, which records each element it reads as a bit in an int mask and
 * passes that mask to the 17-argument constructor; the constructor puts the default ("", false, 0
 * or 0.0) in every field whose bit is clear. Encoding in serialize skips any element that still
 * equals that same default unless the format asks for defaults, so a skipped element decodes back
 * to the same value. The element index ties the parts together: descriptor entry, childSerializers
 * slot, switch case, mask bit and encode index must agree for all 16 elements. equals and hashCode
 * cover the same 16 fields.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.HiddenApi;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable album entry; every field falls back to a default when absent.
 */
@Serializable
public final class Album {
    /**
     * Gives Kotlin-style static access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Bit n of seen marks element n of the descriptor as present, so the field order here must
     * match the element order in $serializer. For example, seen = 5 (bits 0 and 2) keeps the
     * albumId and schedule arguments, and every other field gets its default. The other arguments
     * are ignored when their bit is clear. That is why deserialize can pass null or 0 for elements
     * it never saw.
     */
    public Album(int seen, String albumId, boolean isFree, String schedule, long sort, double scheduleUnixSecs, String type, String year, String introduction, String name, String nameCn, String nameEn, long listPrice, long sellingPrice, String duration, String cover, String coverChecksum) {
        super();
        if ((seen & 1) == 0) {
            this.albumId = "";
        } else {
            this.albumId = albumId;
        }
        if ((seen & 2) == 0) {
            this.isFree = false;
        } else {
            this.isFree = isFree;
        }
        if ((seen & 4) == 0) {
            this.schedule = "";
        } else {
            this.schedule = schedule;
        }
        if ((seen & 8) == 0) {
            this.sort = 0;
        } else {
            this.sort = sort;
        }
        if ((seen & 16) == 0) {
            this.scheduleUnixSecs = 0.0;
        } else {
            this.scheduleUnixSecs = scheduleUnixSecs;
        }
        if ((seen & 32) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 64) == 0) {
            this.year = "";
        } else {
            this.year = year;
        }
        if ((seen & 128) == 0) {
            this.introduction = "";
        } else {
            this.introduction = introduction;
        }
        if ((seen & 256) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 512) == 0) {
            this.nameCn = "";
        } else {
            this.nameCn = nameCn;
        }
        if ((seen & 1024) == 0) {
            this.nameEn = "";
        } else {
            this.nameEn = nameEn;
        }
        if ((seen & 2048) == 0) {
            this.listPrice = 0;
        } else {
            this.listPrice = listPrice;
        }
        if ((seen & 4096) == 0) {
            this.sellingPrice = 0;
        } else {
            this.sellingPrice = sellingPrice;
        }
        if ((seen & 8192) == 0) {
            this.duration = "";
        } else {
            this.duration = duration;
        }
        if ((seen & 16384) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
        if ((seen & 32768) == 0) {
            this.coverChecksum = "";
        } else {
            this.coverChecksum = coverChecksum;
        }
    }

    /**
     * Serialized under the element name "id" rather than the field name.
     */
    public final String albumId;
    public final boolean isFree;
    public final String schedule;
    public final long sort;
    /**
     * Decoded and encoded as a double, and compared with Double.compare in equals and serialize.
     */
    public final double scheduleUnixSecs;
    public final String type;
    public final String year;
    public final String introduction;
    public final String name;
    public final String nameCn;
    public final String nameEn;
    /**
     * listPrice and sellingPrice are separate long elements (11 and 12) with 0 as their absent
     * default.
     */
    public final long listPrice;
    public final long sellingPrice;
    public final String duration;
    public final String cover;
    public final String coverChecksum;

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with the usual 31 multiplier. The boolean
        // contributes 1231 or 1237, which matches Boolean.hashCode. Any field added to equals must
        // also be added here to keep the two consistent. The string fields are dereferenced, so
        // they must be non-null. Decoding ensures this by replacing absent strings with "".
        int result = this.albumId.hashCode();
        return ((((((((((((((result * 31 + (this.isFree ? 1231 : 1237)) * 31 + this.schedule.hashCode()) * 31
                + Long.hashCode(this.sort)) * 31 + Double.hashCode(this.scheduleUnixSecs)) * 31
                + this.type.hashCode()) * 31 + this.year.hashCode()) * 31 + this.introduction.hashCode()) * 31
                + this.name.hashCode()) * 31 + this.nameCn.hashCode()) * 31 + this.nameEn.hashCode()) * 31
                + Long.hashCode(this.listPrice)) * 31 + Long.hashCode(this.sellingPrice)) * 31
                + this.duration.hashCode()) * 31 + this.cover.hashCode()) * 31 + this.coverChecksum.hashCode();
    }

    @Override
    public final String toString() {
        // The labels follow the serial names for the id ("id") and use "nameCN"/"nameEN" rather
        // than the field names, so parsers of this text must not assume field names.
        return "Album(id=" + this.albumId + ", isFree=" + this.isFree + ", schedule=" + this.schedule + ", sort=" + this.sort + ", scheduleUnixSecs=" + this.scheduleUnixSecs + ", type=" + this.type + ", year=" + this.year + ", introduction=" + this.introduction + ", name=" + this.name + ", nameCN=" + this.nameCn + ", nameEN=" + this.nameEn + ", listPrice=" + this.listPrice + ", sellingPrice=" + this.sellingPrice + ", duration=" + this.duration + ", cover=" + this.cover + ", coverChecksum=" + this.coverChecksum + ")";
    }

    @Override
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (!(arg instanceof Album)) {
            return false;
        }
        Album album = (Album) arg;
        if (!Intrinsics.areEqual(this.albumId, album.albumId)) {
            return false;
        }
        if (this.isFree != album.isFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, album.schedule)) {
            return false;
        }
        if (this.sort != album.sort) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode and keeps equals consistent with hashCode.
        if (Double.compare(this.scheduleUnixSecs, album.scheduleUnixSecs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, album.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, album.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, album.introduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, album.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameCn, album.nameCn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEn, album.nameEn)) {
            return false;
        }
        if (this.listPrice != album.listPrice) {
            return false;
        }
        if (this.sellingPrice != album.sellingPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, album.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, album.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverChecksum, album.coverChecksum)) {
            return false;
        }
        return true;
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared instance, used by Companion.serializer and by AlbumRoute-style
         * lookups. The private constructor prevents others.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Every element is added with the optional flag true, so a missing key is not an error
            // and the constructor default applies instead. The order of these addElement calls
            // defines the indices 0 to 15 used everywhere else.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Album", INSTANCE, 16);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("is_free", true);
            serialDescriptor.addElement("schedule", true);
            serialDescriptor.addElement("sort", true);
            serialDescriptor.addElement("schedule_unix_secs", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("year", true);
            serialDescriptor.addElement("introduction", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("name_cn", true);
            serialDescriptor.addElement("name_en", true);
            serialDescriptor.addElement("list_price", true);
            serialDescriptor.addElement("selling_price", true);
            serialDescriptor.addElement("duration", true);
            serialDescriptor.addElement("cover", true);
            serialDescriptor.addElement("cover_checksum", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot n must hold the serializer for element n's type. For example, slot 1 is Boolean
            // for is_free and slots 3, 11 and 12 are Long for sort, list_price and selling_price.
            // One instance of each serializer is shared across slots.
            KSerializer[] serializers = new KSerializer[16];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BooleanSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[3] = longSerializer;
            serializers[4] = DoubleSerializer.INSTANCE;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = longSerializer;
            serializers[12] = longSerializer;
            serializers[13] = stringSerializer;
            serializers[14] = stringSerializer;
            serializers[15] = stringSerializer;
            return serializers;
        }

        @Override
        public final Album deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Accumulates a bit per element read. Its final value becomes the constructor's seen
            // argument.
            int seen = 0;
            boolean isFree = false;
            String id = null;
            String schedule = null;
            String type = null;
            String year = null;
            String introduction = null;
            String name = null;
            String nameCn = null;
            String nameEn = null;
            String duration = null;
            String cover = null;
            String coverChecksum = null;
            long sort = 0L;
            long listPrice = 0L;
            long sellingPrice = 0L;
            double scheduleUnixSecs = 0.0;
            int decoding = 1;
            // Reads elements in whatever order the input supplies them until decodeElementIndex
            // returns -1. A key that appears twice leaves the later value in place, because the
            // bit is simply set again.
            while (decoding != 0) {
                // A JSON object holding only "sort" and "cover" would yield index 3, then 14, then
                // -1, ending with seen = 0x8 | 0x4000 = 0x4008.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        isFree = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        schedule = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        sort = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        scheduleUnixSecs = input.decodeDoubleElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        type = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        year = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        introduction = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        name = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        nameCn = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        nameEn = input.decodeStringElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        listPrice = input.decodeLongElement(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        sellingPrice = input.decodeLongElement(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        duration = input.decodeStringElement(descriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        cover = input.decodeStringElement(descriptor, 14);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        coverChecksum = input.decodeStringElement(descriptor, 15);
                        seen |= 0x8000;
                        continue;
                    default:
                        // An index outside 0 to 15 means the decoder produced an element this
                        // descriptor does not declare, so decoding stops with an exception instead
                        // of silently dropping data.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder can finish the enclosing object
            // before the Album is built.
            input.endStructure(descriptor);
            // Unread strings are still null here. The constructor replaces them with "" because
            // their bits are clear.
            return new Album(seen, id, isFree, schedule, sort, scheduleUnixSecs, type, year, introduction, name, nameCn, nameEn, listPrice, sellingPrice, duration, cover, coverChecksum);
        }

        public final void serialize(Encoder encoder, Album album) {
            String coverChecksum = album.coverChecksum;
            String cover = album.cover;
            String duration = album.duration;
            long sellingPrice = album.sellingPrice;
            long listPrice = album.listPrice;
            String nameEn = album.nameEn;
            String nameCn = album.nameCn;
            String name = album.name;
            String introduction = album.introduction;
            String year = album.year;
            String type = album.type;
            double scheduleUnixSecs = album.scheduleUnixSecs;
            long sort = album.sort;
            String schedule = album.schedule;
            boolean isFree = album.isFree;
            String albumId = album.albumId;
            SerialDescriptor descriptor = $serializer.descriptor;
            // The shouldEncodeDefaults check is repeated per element against the same descriptor,
            // and each element is compared with the exact default the constructor uses.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Values equal to their defaults are written only when the format asks for defaults.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(albumId, "")) {
                output.encodeStringElement(descriptor, 0, albumId);
            }
            if (output.shouldEncodeDefaults(descriptor) || isFree) {
                output.encodeBooleanElement(descriptor, 1, isFree);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(schedule, "")) {
                output.encodeStringElement(descriptor, 2, schedule);
            }
            if (output.shouldEncodeDefaults(descriptor) || sort != 0L) {
                output.encodeLongElement(descriptor, 3, sort);
            }
            // Double.compare is used instead of != so that -0.0 counts as non-default and is
            // written, while 0.0 is omitted.
            if (output.shouldEncodeDefaults(descriptor) || Double.compare(scheduleUnixSecs, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 4, scheduleUnixSecs);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(type, "")) {
                output.encodeStringElement(descriptor, 5, type);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(year, "")) {
                output.encodeStringElement(descriptor, 6, year);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(introduction, "")) {
                output.encodeStringElement(descriptor, 7, introduction);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 8, name);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(nameCn, "")) {
                output.encodeStringElement(descriptor, 9, nameCn);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(nameEn, "")) {
                output.encodeStringElement(descriptor, 10, nameEn);
            }
            if (output.shouldEncodeDefaults(descriptor) || listPrice != 0L) {
                output.encodeLongElement(descriptor, 11, listPrice);
            }
            if (output.shouldEncodeDefaults(descriptor) || sellingPrice != 0L) {
                output.encodeLongElement(descriptor, 12, sellingPrice);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(duration, "")) {
                output.encodeStringElement(descriptor, 13, duration);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(cover, "")) {
                output.encodeStringElement(descriptor, 14, cover);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(coverChecksum, "")) {
                output.encodeStringElement(descriptor, 15, coverChecksum);
            }
            // Closing the structure after the last optional element is required even when every
            // element was skipped. That case produces an empty object.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Album has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point from KSerializer casts and delegates. A value of another
            // class fails the cast with ClassCastException.
            serialize(encoder, (Album) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the one static descriptor built in the static block, which deserialize and
            // serialize also read directly.
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE, so every caller encodes and decodes with the
         * same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
