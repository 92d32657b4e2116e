/*
 * Builds, on demand, the list serializer for one element type chosen by kind: albums, assets,
 * supplements or messages, each reached by two kinds.
 */
package unnamed;

import app.totality.Album;
import app.totality.Asset;
import app.totality.Message;
import app.totality.Supplement;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Lazy initializers of the list serializers of Index (kinds 14 to 17: albums, audios, youtubes,
 * messages) and Index2 (kinds 18 to 21: albums, assets, supplements, messages).
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 17 and 21, and any kind not listed, fall to the message serializer; 15 and 19
        // share the Asset serializer and 16 and 20 the Supplement one.
        switch (this.kind) {
        case 14:
        case 18:
            return new ArrayListSerializer(Album.$serializer.INSTANCE);
        case 15:
        case 19:
            return new ArrayListSerializer(Asset.$serializer.INSTANCE);
        case 16:
        case 20:
            return new ArrayListSerializer(Supplement.$serializer.INSTANCE);
        default:
            return new ArrayListSerializer(Message.$serializer.INSTANCE);
        }
    }
}
