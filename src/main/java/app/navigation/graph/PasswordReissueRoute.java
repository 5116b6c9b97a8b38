/*
 * Field-less destination singleton marked @Serializable2 whose serializer is the Lazy value of
 * serializerDelegate; y3_2.a builds that delegate from PUBLICATION mode and RouteFactory(2), and
 * case 2 of the factory wraps INSTANCE in a CalendarSyncTask.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class PasswordReissueRoute {
    public static final PasswordReissueRoute INSTANCE = new PasswordReissueRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(2));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordReissueRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with equals, which accepts any instance of this class.
        return 1838479187;
    }

    @Override
    public final String toString() {
        return "PasswordReissueRoute";
    }
}
