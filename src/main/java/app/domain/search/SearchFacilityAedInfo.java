/*
 * A single-instance marker type with a lazily built serializer. The static block creates INSTANCE
 * and passes SerializerLambda(10) to y3_2.a with mm.j_2.PUBLICATION. serializer() then reads the
 * stored value through mm.i_2.getValue.
 */
package app.domain.search;

import app.serializers.SerializerLambda;
import com.google.android.gms.internal.measurement.y3_2;

@yn.h_2
public final class SearchFacilityAedInfo {
    public static final SearchFacilityAedInfo INSTANCE;

    public static final Object serializerLazy;

    static {
        final SearchFacilityAedInfo instance = new SearchFacilityAedInfo();
        INSTANCE = instance;
        serializerLazy = y3_2.a(mm.j_2.PUBLICATION, new SerializerLambda(10));
    }

    @Override
    public boolean equals(final Object o) {
        // Any instance equals any other, which is why hashCode returns a constant.
        return this == o || o instanceof SearchFacilityAedInfo;
    }

    @Override
    public int hashCode() {
        return 2053305089;
    }

    public final yn.b_2 serializer() {
        // The serializer is built on the first read; the cast requires y3_2.a to have returned an
        // mm.i_2.
        return (yn.b_2) ((mm.i_2)SearchFacilityAedInfo.serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "SearchFacilityAedInfo";
    }
}
