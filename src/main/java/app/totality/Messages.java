/*
 * Stands for one stateless value reached through INSTANCE: any two Messages objects are equal, and
 * every one returns the same fixed hash code and name. Its serializer is built lazily on first
 * request and then reused.
 */
package app.totality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.ProvidedValueFactory;
import kotlinx.serialization.Serializable;

@Serializable
public final class Messages
{
    public static final Messages INSTANCE = new Messages();
    public static final Lazy serializerLazy;

    static
    {
        // In PUBLICATION mode several threads may run the factory at once, but every caller gets
        // the first value that was published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(16));
    }

    public final int hashCode()
    {
        return 1397222755;
    }

    public final String toString()
    {
        return "Messages";
    }

    public final KSerializer serializer()
    {
        return (KSerializer) serializerLazy.getValue();
    }

    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof Messages))
        {
            return false;
        }

        return true;
    }
}
