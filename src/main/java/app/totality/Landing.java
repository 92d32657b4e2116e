/*
 * Represents a fieldless value with one shared INSTANCE: equality is by type alone, the hash is a
 * fixed constant, and the serializer is built lazily on first request.
 */
package app.totality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;

@Serializable
public final class Landing {
    public static final Landing INSTANCE = new Landing();
    public static final Lazy lazySerializer;

    static {
        // PUBLICATION lets concurrent first calls each run the factory, but every caller gets the
        // first value published.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other Landing made with the implicit constructor still equals INSTANCE, since only
        // the type is checked.
        return obj instanceof Landing;
    }

    @Override
    public final int hashCode() {
        return 1116204832;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Landing";
    }
}
