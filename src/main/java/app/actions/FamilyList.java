/*
 * Singleton route marker with no fields. Every FamilyList equals every other, so hashCode is a
 * fixed constant. serializer() returns the value held by serializerLazy, which is built through
 * y3_2.a from ServiceProvider(15).
 */
package app.actions;

import com.google.android.gms.internal.measurement.y3_2;
import io.ServiceProvider;

@yn.h_2
public final class FamilyList {
    public static final FamilyList INSTANCE = new FamilyList();
    public static final Object serializerLazy = y3_2.a(mm.j_2.PUBLICATION, new ServiceProvider(15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FamilyList;
    }

    public final int hashCode() {
        return -2123498875;
    }

    public final yn.b_2 serializer() {
        return (yn.b_2) ((mm.i_2) serializerLazy).getValue();
    }

    public final String toString() {
        return "FamilyList";
    }
}
