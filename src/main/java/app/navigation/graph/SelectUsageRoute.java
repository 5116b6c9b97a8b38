/*
 * No-field destination singleton with @Serializable2; its KSerializer is the Lazy value of
 * serializerDelegate, built by y3_2.a from PUBLICATION mode and RouteFactory(8), where case 8
 * wraps INSTANCE in a CalendarSyncTask.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class SelectUsageRoute {
    public static final SelectUsageRoute INSTANCE = new SelectUsageRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(8));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectUsageRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so hashing agrees with equals accepting any SelectUsageRoute instance.
        return -992878727;
    }

    @Override
    public final String toString() {
        return "SelectUsageRoute";
    }
}
