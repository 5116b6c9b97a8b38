/*
 * Stateless singleton destination annotated @Serializable2; serializer() casts serializerDelegate
 * to Lazy and returns its value, the delegate built by y3_2.a from PUBLICATION mode and
 * RouteFactory(7), whose case 7 creates a CalendarSyncTask for INSTANCE.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class SelectResidenceRoute {
    public static final SelectResidenceRoute INSTANCE = new SelectResidenceRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(7));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectResidenceRoute)) {
            return false;
        }
        // Any object of this class is equal here, since no fields exist to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 390072500;
    }

    @Override
    public final String toString() {
        return "SelectResidenceRoute";
    }
}
