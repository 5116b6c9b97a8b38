/*
 * Serializable singleton route for the account top screen. Equality is by type alone, with a fixed
 * hash and name to match, and its serializer comes from a value built once from a RouteFactory.
 */
package account;

import app.navigation.graph.RouteFactory;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AccountTopDestination {
    public static final AccountTopDestination INSTANCE = new AccountTopDestination();
    /**
     * serializer() casts this to Lazy and reads its value, so every call reuses the one
     * serializer.
     */
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(24));

    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof AccountTopDestination;
    }
    
    @Override
    public int hashCode() {
        return 1070603868;
    }
    
    @Override
    public String toString() {
        return "AccountTop";
    }
    
    public final KSerializer<AccountTopDestination> serializer() {
        return (KSerializer<AccountTopDestination>)((Lazy)AccountTopDestination.serializerDelegate).getValue();
    }
}
