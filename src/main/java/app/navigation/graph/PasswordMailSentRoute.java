/*
 * Stateless @Serializable2 destination singleton; serializer() casts serializerDelegate to Lazy, a
 * delegate y3_2.a builds from PUBLICATION mode and RouteFactory(1), whose case 1 creates a
 * CalendarSyncTask wrapping INSTANCE with a qualified name.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class PasswordMailSentRoute {
    public static final PasswordMailSentRoute INSTANCE = new PasswordMailSentRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(1));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordMailSentRoute)) {
            return false;
        }
        // Any PasswordMailSentRoute object equals this one, so equality never depends on identity.
        return true;
    }

    @Override
    public final int hashCode() {
        return -577571926;
    }

    @Override
    public final String toString() {
        return "PasswordMailSentRoute";
    }
}
