/*
 * Serializable singleton route for the password edit screen; its serializer() returns the value of
 * a Lazy made once from a RouteFactory.
 */
package account;

import app.navigation.graph.RouteFactory;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PasswordEditDestination {
    public static final PasswordEditDestination INSTANCE = new PasswordEditDestination();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(27));

    @Override
    public boolean equals(final Object o) {
        // Any PasswordEditDestination, not just INSTANCE, counts as equal, and the constant hash
        // agrees with that.
        return this == o || o instanceof PasswordEditDestination;
    }
    
    @Override
    public int hashCode() {
        return 1838625977;
    }
    
    @Override
    public String toString() {
        // The route's fixed text form, the same for every instance.
        return "PasswordEdit";
    }
    
    public final KSerializer<PasswordEditDestination> serializer() {
        return (KSerializer<PasswordEditDestination>)((Lazy)PasswordEditDestination.serializerDelegate).getValue();
    }
}
