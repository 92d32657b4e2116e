/*
 * Represents a fieldless value with one shared INSTANCE: any Language equals any other, the hash
 * is a fixed constant, and the serializer is created lazily on first use.
 */
package app.totality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;

@Serializable
public final class Language {
    public static final Language INSTANCE = new Language();
    public static final Lazy lazySerializer;

    static {
        // With PUBLICATION mode the factory may run more than once under contention, but only the
        // first published serializer is returned.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so separately constructed Language objects compare equal.
        return obj instanceof Language;
    }

    @Override
    public final int hashCode() {
        return 245727087;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Language";
    }
}
