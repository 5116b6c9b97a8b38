/*
 * Field-less destination singleton annotated @Serializable2; its serializer is taken from the Lazy
 * value of serializerDelegate, made by y3_2.a with PUBLICATION mode and RouteFactory(10), whose
 * case 10 wraps INSTANCE in a CalendarSyncTask.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class TermsRoute {
    public static final TermsRoute INSTANCE = new TermsRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(10));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 617552119;
    }

    @Override
    public final String toString() {
        // Returns only the simple class name, as the object has no state to show.
        return "TermsRoute";
    }
}
