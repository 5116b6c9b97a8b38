/*
 * Field-less @Serializable2 destination exposed as INSTANCE; serializer() returns the Lazy value
 * of serializerDelegate, which y3_2.a builds from PUBLICATION mode and ServiceProvider(28).
 */
package app.navigation.graph;

import app.response.ServiceProvider;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class HealthSettingRoute {
    public static final HealthSettingRoute INSTANCE = new HealthSettingRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(28));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof HealthSettingRoute)) return false;

        // Every HealthSettingRoute compares equal to every other, because there is no state to
        // distinguish them; the constant hashCode below keeps hashing consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -922103478;
    }

    @Override
    public final String toString() {
        return "HealthSettingRoute";
    }
}
