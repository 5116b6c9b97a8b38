/*
 * Field-less @Serializable2 route exposed as INSTANCE whose serializer() returns
 * serializerDelegate's Lazy value; the delegate comes from y3_2.a with PUBLICATION mode and
 * RouteFactory(6), and case 6 of that factory wraps INSTANCE in a CalendarSyncTask.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class RegisterMailSentRoute {
    public static final RegisterMailSentRoute INSTANCE = new RegisterMailSentRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(6));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterMailSentRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps every instance in the same bucket, matching equals.
        return 852184226;
    }

    @Override
    public final String toString() {
        return "RegisterMailSentRoute";
    }
}
