/*
 * Singleton destination with no fields, annotated @Serializable2; its KSerializer is the value of
 * serializerDelegate taken as a Lazy, where the delegate comes from y3_2.a given PUBLICATION mode
 * and ServiceProvider(29).
 */
package app.navigation.graph;

import app.response.ServiceProvider;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import yn.KSerializer;
import yn.Serializable2;

@Serializable2
public final class InputEnhancementRoute {
    public static final InputEnhancementRoute INSTANCE = new InputEnhancementRoute();
    public static final Object serializerDelegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(29));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof InputEnhancementRoute)) return false;

        // Class membership alone decides equality, and hashCode returns one constant for the same
        // reason.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2125799794;
    }

    @Override
    public final String toString() {
        return "InputEnhancementRoute";
    }
}
