/*
 * Holds the list of orders and converts it to and from a structured format through the nested
 * $serializer, which the Companion hands out. Decoding walks element indices and records which
 * fields arrived in a bit mask. It passes that mask to the mask-taking constructor, so an absent
 * orders element falls back to the shared empty list. Encoding writes the list only when it
 * differs from that empty default or the encoder asks for defaults. Both directions take the
 * list's element serializer from slot 0 of one shared lazy array.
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

import unnamed.EmptyLists;
import unnamed.Equality;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PullOrdersOutput {
    public static final Companion Companion = new Companion();

    // Lazily created serializer for the orders list
    public static final Lazy[] serializers;

    public final List orders;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(21);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // seen1 holds one bit per field present in the input; missing fields get their defaults
    public PullOrdersOutput(int seen1, List orders) {
        // Bit 0 stands for orders. A clear bit means the element never arrived, so the shared
        // empty list replaces the null the decoder left: input with no orders gives seen 0 and
        // orders EMPTY.
        if ((seen1 & 1) == 0) {
            this.orders = EmptyLists.EMPTY;
            return;
        }
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PullOrdersOutput)) {
            return false;
        } else {
            PullOrdersOutput other = (PullOrdersOutput) o;
            // Compares only the list, so two outputs holding equal order lists are equal whatever
            // their identity.
            return !Equality.equal(this.orders, other.orders) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.orders.hashCode();
    }

    @Override
    public final String toString() {
        return "PullOrdersOutput(orders=" + this.orders + ")";
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.totality.PullOrdersOutput", INSTANCE, 1);
            pluginDescriptor.addElement("orders", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazy slot as deserialize and serialize, so all three use one list
            // serializer.
            return new KSerializer[]{(KSerializer) PullOrdersOutput.serializers[0].getValue()};
        }

        @Override
        public final PullOrdersOutput deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = PullOrdersOutput.serializers;
            // Null and 0 mean nothing has been read yet. The end marker -1 can arrive first, which
            // leaves the mask at 0.
            List orders = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so a repeated orders
                        // element is decoded with the earlier list at hand. Seen is set rather
                        // than or-ed because there is only one field.
                        orders = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), orders);
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 or the end marker is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PullOrdersOutput(seen, orders);
        }

        public final void serialize(Encoder encoder, PullOrdersOutput value) {
            List orders = value.orders;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            Lazy[] serializers = PullOrdersOutput.serializers;

            // An empty list equal to the default is left out unless defaults are requested.
            // Decoding then restores the same empty list from the clear bit, so the round trip
            // yields an equal object.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.equal(orders, EmptyLists.EMPTY)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), orders);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PullOrdersOutput) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance rather than creating one per call.
            return PullOrdersOutput.$serializer.INSTANCE;
        }
    }
}
