/*
 * Stateless singleton destination marked @Serializable2 whose serializer() reads a KSerializer
 * from serializerDelegate, built by y3_2.a from PUBLICATION mode and RouteFactory(0); case 0 of
 * that factory creates a CalendarSyncTask holding INSTANCE.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class LoginRoute {
    public static final LoginRoute INSTANCE = new LoginRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(0));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRoute)) {
            return false;
        }
        // Reached for any other LoginRoute object, so equality follows the class alone.
        return true;
    }

    @Override
    public final int hashCode() {
        return -94252971;
    }

    @Override
    public final String toString() {
        return "LoginRoute";
    }
}
