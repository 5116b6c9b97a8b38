/*
 * Stateless @Serializable2 route singleton; serializer() returns serializerDelegate's Lazy value,
 * created by y3_2.a from PUBLICATION mode and RouteFactory(9), which builds a CalendarSyncTask
 * around INSTANCE.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class StartRoute {
    public static final StartRoute INSTANCE = new StartRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(9));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartRoute)) {
            return false;
        }
        // Every StartRoute instance is equal to every other, and hashCode below returns one
        // constant to match.
        return true;
    }

    @Override
    public final int hashCode() {
        return 80228092;
    }

    @Override
    public final String toString() {
        return "StartRoute";
    }
}
