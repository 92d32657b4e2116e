/*
 * Carries the id of one album as a single required serialized element, "id". Decoding reads that
 * element, then passes a one-bit presence mask to the two-argument constructor. That constructor
 * either stores the id or throws MissingFieldException naming the absent field. Encoding writes
 * the id unconditionally, so a round trip always includes it. The one-argument constructor is the
 * direct path for building a route in code.
 */
package app.totality;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.HiddenApi;
import kotlinx.serialization.UnknownFieldException;

/**
 * Route identifying an album by its ID.
 */
@Serializable
public final class AlbumRoute {
    public static final Companion Companion = new Companion();

    /**
     * seen1 bit 0 means "id" was decoded. When it is clear, nothing is stored and the exception
     * below is always thrown.
     */
    public AlbumRoute(String id, int seen1) {
        if (1 == (seen1 & 1)) {
            this.albumId = id;
            return;
        }
        // Collect the names of the required fields that were not decoded.
        SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
        ArrayList<String> missingFields = new ArrayList<>();
        // With a single element, only bit 0 can be set. seen1 = 0 gives missing = 1, so the list
        // holds just "id".
        int missing = ~seen1 & 1;
        int index = 0;
        // Scans all 32 bit positions but calls getElementName only for set bits. With missing
        // limited to bit 0, index 0 is the only name requested.
        while (index < 32) {
            if ((missing & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            index++;
            missing >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        // A single missing field selects the singular wording, e.g. "Field 'id' is required for
        // type with serial name 'app.totality.AlbumRoute', but it was missing"; the plural form
        // lists all names.
        String message = missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName
                + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldException(missingFields, message, null);
    }

    public AlbumRoute(String id) {
        super();
        this.albumId = id;
    }

    public final String albumId;

    @Override
    public final String toString() {
        return "AlbumRoute(id=" + this.albumId + ")";
    }

    @Override
    public final int hashCode() {
        // Depends only on albumId, matching equals, and requires albumId to be non-null.
        return this.albumId.hashCode();
    }

    @Override
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (!(arg instanceof AlbumRoute)) {
            return false;
        }
        AlbumRoute route = (AlbumRoute) arg;
        if (!Intrinsics.areEqual(this.albumId, route.albumId)) {
            return false;
        }
        return true;
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.totality.AlbumRoute", INSTANCE, 1);
            // The optional flag is false, so "id" is required. Its absence is reported by the
            // constructor above, not by the descriptor.
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final AlbumRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int decoding = 1;
            int seen = 0;
            // Only index 0 is accepted. Any other index except -1 throws. A repeated "id"
            // overwrites the earlier value and leaves seen at 1.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                decoding = 0;
            }
            input.endStructure(descriptor);
            return new AlbumRoute(id, seen);
        }

        public final void serialize(Encoder encoder, AlbumRoute value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // No default check here, unlike Album: the required id is written every time.
            output.encodeStringElement(descriptor, 0, value.albumId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AlbumRoute) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
