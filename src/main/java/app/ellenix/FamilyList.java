/*
 * Serializable singleton whose instances all compare equal, share one fixed hash and print as
 * FamilyList.
 */
package app.ellenix;

import com.google.android.gms.internal.measurement.LazyKt;

import app.profile.GraphRouteProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FamilyList {
    public static final FamilyList INSTANCE = new FamilyList();
    /**
     * The serializer is built on first use by the GraphRouteProvider(19) initializer. In
     * PUBLICATION mode, concurrent first calls may each run it, but all callers then see one
     * published value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GraphRouteProvider(19));

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -816960846;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "FamilyList";
    }
}
