/*
 * Stateless destination singleton marked @Serializable2; serializer() reads the Lazy value of
 * serializerDelegate, which y3_2.a creates from PUBLICATION mode and RouteFactory(5), the factory
 * case that builds a CalendarSyncTask holding INSTANCE.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class RegisterAccountRoute {
    public static final RegisterAccountRoute INSTANCE = new RegisterAccountRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(5));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterAccountRoute)) {
            return false;
        }
        // Reached by any RegisterAccountRoute object, so a separately created instance still
        // equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1549711340;
    }

    @Override
    public final String toString() {
        return "RegisterAccountRoute";
    }
}
