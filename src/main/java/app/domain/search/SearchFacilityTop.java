/*
 * Built the same way as SearchFacilityAedInfo: one INSTANCE and a serializer created lazily from
 * SerializerLambda(11) through y3_2.a with mm.j_2.PUBLICATION.
 */
package app.domain.search;

import app.serializers.SerializerLambda;
import com.google.android.gms.internal.measurement.y3_2;

@yn.h_2
public final class SearchFacilityTop {
    public static final SearchFacilityTop INSTANCE;

    public static final Object serializerLazy;

    static {
        final SearchFacilityTop instance = new SearchFacilityTop();
        INSTANCE = instance;
        serializerLazy = y3_2.a(mm.j_2.PUBLICATION, new SerializerLambda(11));
    }

    @Override
    public boolean equals(final Object o) {
        // Type-only equality keeps every instance equal and matches the constant hash.
        return this == o || o instanceof SearchFacilityTop;
    }

    @Override
    public int hashCode() {
        return 1140028488;
    }

    public final yn.b_2 serializer() {
        // The first read builds the serializer; later reads get the stored value back.
        return (yn.b_2) ((mm.i_2)SearchFacilityTop.serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "SearchFacilityTop";
    }
}
