/*
 * Represents a message with no fields, read and written as an empty structure by the nested
 * $serializer that the Companion returns. Since the class has no fields and does not override
 * equals, two instances compare by identity only.
 */
package app.totality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HiddenApi;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PushFavoriteOutput {
    public static final Companion Companion = new Companion();

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * INSTANCE is declared above, so it is already set when this initializer runs. Zero
         * elements means the descriptor needs no addElement calls.
         */
        private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.totality.PushFavoriteOutput",
                $serializer.INSTANCE, 0);
        public static final int $stable;

        static {
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns an empty array because there are no child elements.
            return new KSerializer[0];
        }

        @Override
        public final PushFavoriteOutput deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);

            // No elements are expected; any index other than the end marker is rejected
            int index = input.decodeElementIndex(descriptor);
            // -1 is the end marker. An input that yields any element index throws here, before
            // endStructure is reached.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }

            input.endStructure(descriptor);
            return new PushFavoriteOutput();
        }

        public final void serialize(Encoder encoder, PushFavoriteOutput value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens and closes the structure with nothing in between, so value is never read.
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PushFavoriteOutput) value);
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
            return PushFavoriteOutput.$serializer.INSTANCE;
        }
    }
}
