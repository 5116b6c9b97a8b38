/*
 * Stateless singleton destination marked @Serializable2; serializer() casts serializerDelegate,
 * made by y3_2.a from PUBLICATION mode and ServiceProvider(26), to Lazy and returns its value as a
 * KSerializer.
 */
package app.navigation.graph;

import app.response.ServiceProvider;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class FamilyListRoute {
    public static final FamilyListRoute INSTANCE = new FamilyListRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(26));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof FamilyListRoute)) return false;

        // Any FamilyListRoute object reaches here, so two instances are equal even when neither is
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -805271950;
    }

    @Override
    public final String toString() {
        return "FamilyListRoute";
    }
}
