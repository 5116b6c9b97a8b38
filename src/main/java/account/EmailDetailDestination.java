/*
 * Serializable singleton route for the email detail screen. Any EmailDetailDestination equals
 * INSTANCE, and hashCode and toString return constants, so the type alone identifies the route.
 */
package account;

import app.navigation.graph.RouteFactory;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EmailDetailDestination {
    public static final EmailDetailDestination INSTANCE = new EmailDetailDestination();
    /**
     * Created once at class load; serializer() casts it to Lazy and returns its value, so all
     * callers share the RouteFactory-built serializer.
     */
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(25));

    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof EmailDetailDestination;
    }
    
    @Override
    public int hashCode() {
        return -598978791;
    }
    
    @Override
    public String toString() {
        return "EmailDetail";
    }
    
    public final KSerializer<EmailDetailDestination> serializer() {
        return (KSerializer<EmailDetailDestination>)((Lazy)EmailDetailDestination.serializerDelegate).getValue();
    }
}
