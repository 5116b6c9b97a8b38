/*
 * Home destination as a single stateless route object whose serializer is fetched lazily. Any two
 * instances compare equal and share one fixed hash, and toString always gives "Home".
 */
package app.home.navigation;

import app.navigation.graph.RouteFactory;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();
    /**
     * Holds what y3_2.a returns for LazyThreadSafetyMode.PUBLICATION and a RouteFactory built with
     * 22; serializer() casts it to Lazy and reads getValue() on each call.
     */
    public static final Object serializerLazy = y3_2.a(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(22)
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // With no instance fields, any HomeRoute equals any other, which is why hashCode can
        // return one constant.
        if (!(other instanceof HomeRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -694027947;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
