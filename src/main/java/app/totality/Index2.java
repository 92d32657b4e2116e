/*
 * Groups albums, assets, supplements and messages into one serializable value. Each list's
 * serializer comes from a static array of lazy values, indexed by element position 0 to 3 and
 * shared by childSerializers, deserialize and serialize. Decoding builds a four-bit presence mask,
 * and the constructor swaps EmptyLists.EMPTY in for any list that did not arrive. Encoding omits
 * lists equal to EmptyLists.EMPTY, so absent and empty lists decode identically. equals, hashCode
 * and toString combine all four lists in element order.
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
public final class Index2 {
    public static final Companion Companion = new Companion();
    /**
     * Entry k serves descriptor element k. The static block below creates the entries, and each
     * serializer is built on its first getValue().
     */
    public static final Lazy[] serializers;
    /**
     * The element types are fixed only by these declarations; the constructor takes raw lists and
     * assigns them unchanged.
     */
    public final List<Album> albums;
    public final List<Asset> assets;
    public final List<Message> messages;
    public final List<Supplement> supplements;

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Indexes follow this registration order: albums 0, assets 1, supplements 2, messages
            // 3. Mask bits 1, 2, 4 and 8 and the lazy array use the same numbering, and every
            // element is optional.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.totality.Index2", $serializer, 4);
            classDescriptor.addElement("albums", true);
            classDescriptor.addElement("assets", true);
            classDescriptor.addElement("supplements", true);
            classDescriptor.addElement("messages", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Index2.serializers;
            // Reading all four entries forces every lazy serializer to be built.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public Index2 deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            // Each branch below looks up only the serializer for the index it handles, so a list
            // absent from the input does not cause its serializer to be fetched in this method.
            Lazy[] lazySerializers = Index2.serializers;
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
            // Example: input with only albums and assets gives i = 1 | 2 = 3, leaving supplements
            // and messages as EmptyLists.EMPTY.
            return new Index2(i, list, list2, list3, list4);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Index2 index2) {
            // Locals are taken in reverse declaration order, but encoding below proceeds by index
            // 0 to 3.
            List messages = index2.messages;
            List supplements = index2.supplements;
            List assets = index2.assets;
            List albums = index2.albums;
            SerialDescriptor desc = descriptor;
            StructureEncoder writer = new StructureEncoder(encoder.beginStructure(desc));
            Lazy[] lazySerializers = Index2.serializers;
            // Empty lists are skipped unless defaults must be written.
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(albums, EmptyLists.EMPTY)) {
                // Each list is written with the serializer at its own index, mirroring
                // deserialize.
                writer.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), albums);
            }
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(assets, EmptyLists.EMPTY)) {
                writer.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), assets);
            }
            if (writer.shouldEncodeDefaults(desc) || !Checks.areEqual(supplements, EmptyLists.EMPTY)) {
                writer.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), supplements);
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
            serialize(encoder, (Index2) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION mode may run a factory more than once under contention, but all callers
        // receive the first published result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, new ValueFactory(18)), LazyKt.lazy(mode, new ValueFactory(19)), LazyKt.lazy(mode, new ValueFactory(20)), LazyKt.lazy(mode, new ValueFactory(21))};
    }

    // Bits of i mark which lists were present in the input.
    public Index2(int i, List list, List list2, List list3, List list4) {
        // Bit 1 is albums, 2 assets, 4 supplements and 8 messages. Any list whose bit is clear is
        // replaced, so the decoder's initial nulls are not stored for missing lists.
        if ((i & 1) == 0) {
            this.albums = EmptyLists.EMPTY;
        } else {
            this.albums = list;
        }
        if ((i & 2) == 0) {
            this.assets = EmptyLists.EMPTY;
        } else {
            this.assets = list2;
        }
        if ((i & 4) == 0) {
            this.supplements = EmptyLists.EMPTY;
        } else {
            this.supplements = list3;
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
        if (!(obj instanceof Index2)) {
            return false;
        }
        Index2 index2 = (Index2) obj;
        // Compares all four lists in element order through Checks.areEqual; any mismatch makes the
        // instances unequal.
        return Checks.areEqual(this.albums, index2.albums) && Checks.areEqual(this.assets, index2.assets) && Checks.areEqual(this.supplements, index2.supplements) && Checks.areEqual(this.messages, index2.messages);
    }

    @Override
    public final int hashCode() {
        // Computes ((a*31 + b)*31 + c)*31 + d from the hashes of albums, assets, supplements and
        // messages. For example, with hashes 1, 0, 0, 2: ((31)*31)*31 + 2 = 29793.
        return this.messages.hashCode() + ((this.supplements.hashCode() + ((this.assets.hashCode() + (this.albums.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List list = this.albums;
        List list2 = this.assets;
        List list3 = this.supplements;
        List list4 = this.messages;
        StringBuilder sb = new StringBuilder();
        // Renders the lists in element order using each list's own toString.
        sb.append("Index2(albums=");
        sb.append(list);
        sb.append(", assets=");
        sb.append(list2);
        sb.append(", supplements=");
        sb.append(list3);
        sb.append(", messages=");
        sb.append(list4);
        sb.append(")");
        return sb.toString();
    }
}
