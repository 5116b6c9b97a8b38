/*
 * Stateless singleton route marker: all instances are equal, share one fixed hash code and print
 * as MessageRoute. Its serializer is created once, on the first call to serializer(), from a lazy
 * delegate built with PUBLICATION mode and ServiceProvider(2).
 */
package message;

import com.google.android.gms.internal.measurement.y3_2;

import core.Lazy;
import core.LazyThreadSafetyMode;

import io.ServiceProvider;

import serialization.KSerializer;
import serialization.Serializable2;

@Serializable2
public final class MessageRoute {
    public static final MessageRoute INSTANCE = new MessageRoute();
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(2));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MessageRoute equals any other, which keeps equals consistent with the constant
        // hashCode.
        return !(other instanceof MessageRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 126187330;
    }

    @Override
    public final String toString() {
        return "MessageRoute";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
