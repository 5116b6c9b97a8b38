/*
 * Stateless singleton route annotated @Serializable2; serializer() returns the Lazy value of
 * serializerDelegate, made by y3_2.a from PUBLICATION mode and RouteFactory(3), where case 3
 * builds a CalendarSyncTask around INSTANCE.
 */
package app.navigation.graph;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class PrivacyPolicyRoute {
    public static final PrivacyPolicyRoute INSTANCE = new PrivacyPolicyRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(3));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyPolicyRoute)) {
            return false;
        }
        // Instances are interchangeable: any object of this class counts as equal, since it holds
        // no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2010051964;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicyRoute";
    }
}
