/*
 * Provides one shared Settings instance whose serializer is built by a factory on the first
 * serializer() call and reused after that. All Settings instances compare equal and share one
 * constant hash code.
 */
package app.totality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;

@Serializable
public final class Settings {
    public static final Settings INSTANCE = new Settings();
    public static final Lazy serializerLazy;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(27);
        // PUBLICATION mode lets racing first calls run the factory more than once, but every
        // caller gets the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any Settings is equal to any other, which matches the constant hash code below.
            return !(other instanceof Settings) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return -1001019334;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
