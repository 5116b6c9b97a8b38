/*
 * Stateless destination singleton whose KSerializer comes from the Lazy value of
 * serializerDelegate, created by y3_2.a with PUBLICATION mode and ServiceProvider(27); equals,
 * hashCode and toString ignore everything but the class.
 */
package app.navigation.graph;

import app.response.ServiceProvider;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class GuidanceRoute {
    public static final GuidanceRoute INSTANCE = new GuidanceRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(27));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof GuidanceRoute)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with class-only equality for every instance.
        return 1675487676;
    }

    @Override
    public final String toString() {
        return "GuidanceRoute";
    }
}
