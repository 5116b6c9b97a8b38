/*
 * Serializable singleton route for the screen shown after a withdrawal completes, identified by
 * type alone through type-only equals, a constant hash and a fixed name.
 */
package account;

import app.navigation.graph.RouteFactory;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WithdrawCompletedDestination {
    public static final WithdrawCompletedDestination INSTANCE = new WithdrawCompletedDestination();
    /**
     * Built with PUBLICATION mode and a RouteFactory; serializer() casts the result to Lazy, so
     * the serializer is made on first read and then reused.
     */
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(28));

    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof WithdrawCompletedDestination;
    }
    
    @Override
    public int hashCode() {
        return 430686573;
    }
    
    @Override
    public String toString() {
        return "WithdrawCompleted";
    }
    
    public final KSerializer<WithdrawCompletedDestination> serializer() {
        return (KSerializer<WithdrawCompletedDestination>)((Lazy)WithdrawCompletedDestination.serializerDelegate).getValue();
    }
}
