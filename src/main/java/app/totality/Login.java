/*
 * Single stateless value with one shared instance; its serializer is created lazily on first
 * request. Any two Login objects compare equal, and hashCode returns a fixed constant to match.
 */
package app.totality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;

@Serializable
public final class Login {
    public static final Login INSTANCE = new Login();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but every caller
     * receives the first value that was stored.
     */
    public static final Lazy lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(12));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Login;
    }

    public final int hashCode() {
        return -1978314062;
    }

    public final String toString() {
        return "Login";
    }
}
