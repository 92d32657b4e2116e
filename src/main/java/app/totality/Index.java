/*
 * Groups four lists (albums, audios, youtubes, messages) into one serializable value. Element
 * serializers come from a static array of lazily built values. childSerializers, deserialize and
 * serialize all share that array and index it by element position 0 to 3. Decoding records which
 * lists arrived in a four-bit mask, and the constructor replaces each missing list with
 * EmptyLists.EMPTY. Encoding skips any list equal to EmptyLists.EMPTY, so an omitted list and an
 * empty one round-trip to the same value. Equality, hashing and toString use all four lists in
 * element order.
 */
package app.totality;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.EmptyLists;
import unnamed.HiddenApi;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ValueFactory;

@Serializable
public final class Index {
    public static final Companion Companion = new Companion();
    /**
     * Entry k holds the serializer for descriptor element k. Entries are created in the static
     * block below and built only on their first getValue().
     */
    public static final Lazy[] serializers;
    public final List albums;
    public final List audios;
    public final List messages;
    public final List youtubes;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Registration order fixes the indexes: albums 0, audios 1, youtubes 2, messages 3.
            // This differs from the field declaration order, and the mask bits and the serializer
            // array follow these indexes. All four elements are optional.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Index", $serializer, 4);
            classDescriptor.addElement("albums", true);
            classDescriptor.addElement("audios", true);
            classDescriptor.addElement("youtubes", true);
            classDescriptor.addElement("messages", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Index.serializers;
            // Calling getValue on every entry forces all four lazy serializers to be built.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public Index deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            // Within this method each branch fetches only the serializer for its own index, so a
            // list that never arrives does not cause its serializer to be fetched here.
            Lazy[] lazySerializers = Index.serializers;
            int i = 0;
            List list = null;
            List list2 = null;
            List list3 = null;
            List list4 = null;
            boolean reading = true;
            while (reading) {
                // Reads until -1. Each index decodes one list and sets its bit (1, 2, 4 or 8), and
                // any other index throws UnknownFieldException. With all four present, i ends at
                // 15.
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                list4 = (List) reader.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), list4);
                                i |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            list3 = (List) reader.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), list3);
                            i |= 4;
                        }
                    } else {
                        list2 = (List) reader.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), list2);
                        i |= 2;
                    }
                } else {
                    list = (List) reader.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    i |= 1;
                }
            }
            reader.endStructure(desc);
            // Example: input holding only youtubes and messages leaves i at 4 | 8 = 12, so albums
            // and audios become EmptyLists.EMPTY.
            return new Index(i, list, list2, list3, list4);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Index index) {
            // Fields are read into locals in reverse declaration order, but they are written below
            // in index order 0 to 3, which is the order the encoder receives them.
            List messages = index.messages;
            List youtubes = index.youtubes;
            List audios = index.audios;
            List albums = index.albums;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            Lazy[] lazySerializers = Index.serializers;
            // Empty lists are skipped unless defaults must be written.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(albums, EmptyLists.EMPTY)) {
                // Serializer k from the shared array is paired with index k, the same pairing
                // deserialize uses.
                writer.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), albums);
            }
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(audios, EmptyLists.EMPTY)) {
                writer.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), audios);
            }
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(youtubes, EmptyLists.EMPTY)) {
                writer.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), youtubes);
            }
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(messages, EmptyLists.EMPTY)) {
                writer.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), messages);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the serializer interface; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (Index) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // With PUBLICATION, concurrent first calls may each run a factory, but every caller sees
        // the first value published, so each entry settles on a single serializer.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, new ValueFactory(14)), LazyKt.lazy(mode, new ValueFactory(15)), LazyKt.lazy(mode, new ValueFactory(16)), LazyKt.lazy(mode, new ValueFactory(17))};
    }

    // Bits of i mark which lists were present in the input.
    public Index(int i, List list, List list2, List list3, List list4) {
        // Bits 1, 2, 4 and 8 belong to albums, audios, youtubes and messages. A clear bit discards
        // the argument, so the nulls deserialize starts with never reach a field for a missing
        // list.
        if ((i & 1) == 0) {
            this.albums = EmptyLists.EMPTY;
        } else {
            this.albums = list;
        }
        if ((i & 2) == 0) {
            this.audios = EmptyLists.EMPTY;
        } else {
            this.audios = list2;
        }
        if ((i & 4) == 0) {
            this.youtubes = EmptyLists.EMPTY;
        } else {
            this.youtubes = list3;
        }
        if ((i & 8) == 0) {
            this.messages = EmptyLists.EMPTY;
        } else {
            this.messages = list4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Index)) {
            return false;
        }
        Index index = (Index) obj;
        // All four lists must match, compared in element order through Checks.areEqual.
        return Checks.areEqual(this.albums, index.albums) && Checks.areEqual(this.audios, index.audios) && Checks.areEqual(this.youtubes, index.youtubes) && Checks.areEqual(this.messages, index.messages);
    }

    @Override
    public final int hashCode() {
        // Folds the list hashes in element order with multiplier 31, giving ((a*31 + b)*31 + c)*31
        // + d for hashes a, b, c, d. With every hash equal to 1: ((31+1)*31+1)*31+1 = 30784.
        return this.messages.hashCode() + ((this.youtubes.hashCode() + ((this.audios.hashCode() + (this.albums.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List list = this.albums;
        List list2 = this.audios;
        List list3 = this.youtubes;
        List list4 = this.messages;
        StringBuilder sb = new StringBuilder();
        // Lists appear in element order, each rendered by its own toString.
        sb.append("Index(albums=");
        sb.append(list);
        sb.append(", audios=");
        sb.append(list2);
        sb.append(", youtubes=");
        sb.append(list3);
        sb.append(", messages=");
        sb.append(list4);
        sb.append(")");
        return sb.toString();
    }
}
