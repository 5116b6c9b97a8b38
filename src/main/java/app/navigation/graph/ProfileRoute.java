/*
 * No-field @Serializable2 destination held in INSTANCE; its KSerializer is obtained by casting
 * serializerDelegate to Lazy, the delegate being built by y3_2.a from PUBLICATION mode and
 * RouteFactory(4), whose case 4 wraps INSTANCE in a CalendarSyncTask.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class ProfileRoute {
    public static final ProfileRoute INSTANCE = new ProfileRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(4));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed hash for every instance, consistent with class-only equality.
        return -249662251;
    }

    @Override
    public final String toString() {
        return "ProfileRoute";
    }
}
