/*
 * Stateless singleton marker with type-based equality and a serializer built on first use. Any
 * instance equals any other, so hashCode returns a fixed constant to match. serializer() unwraps
 * the Lazy delegate, which in PUBLICATION mode may run its initializer on several threads at once
 * but hands every caller the first published result.
 */
package raldenex;

import com.google.android.gms.internal.measurement.y3_2;

import io.ServiceProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SearchFacilityAedInfoRaldeNex {
    public static final SearchFacilityAedInfoRaldeNex INSTANCE = new SearchFacilityAedInfoRaldeNex();
    // Lazily created serializer for this object.
    public static final Object serializerDelegate$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SearchFacilityAedInfoRaldeNex;
    }

    @Override
    public final int hashCode() {
        return 1387142797;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "SearchFacilityAedInfoRaldeNex";
    }
}
