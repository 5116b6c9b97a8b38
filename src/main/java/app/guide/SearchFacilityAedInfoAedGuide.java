/*
 * Single-instance route object whose serializer() returns the value held by lazySerializer, which
 * is set up with RouteFactory(15); equality holds for any two instances of this type.
 */
package app.guide;

import com.google.android.gms.internal.measurement.y3_2;

import app.navigation.graph.RouteFactory;

import mm.i_2;
import mm.j_2;

import yn.b_2;
import yn.h_2;

@h_2
public final class SearchFacilityAedInfoAedGuide {
    public static final SearchFacilityAedInfoAedGuide INSTANCE = new SearchFacilityAedInfoAedGuide();

    public static final Object lazySerializer = y3_2.a(j_2.PUBLICATION, new RouteFactory(15));

    public final b_2 serializer() {
        return (b_2) ((i_2) lazySerializer).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SearchFacilityAedInfoAedGuide;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every instance as
        // equal, so every instance lands in the same bucket.
        return -1669689032;
    }

    @Override
    public final String toString() {
        return "SearchFacilityAedInfoAedGuide";
    }
}
