/*
 * Singleton route value: all instances compare equal and share a constant hash code, while
 * serializer() reads its result from a holder built by y3_2.a and a ServiceProvider.
 */
package app.feature.map;

import com.google.android.gms.internal.measurement.y3_2;

import io.ServiceProvider;
import mm.i_2;
import mm.j_2;
import yn.b_2;
import yn.h_2;

@h_2
public final class DocumentRoute {

    public static final DocumentRoute INSTANCE = new DocumentRoute();

    /**
     * Kept as Object; serializer() casts it to i_2 and takes getValue, cast to b_2.
     */
    public static final Object serializerLazy = y3_2.a(j_2.PUBLICATION, new ServiceProvider(7));

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        // There are no fields to compare, so type alone decides equality.
        if (!(other instanceof DocumentRoute)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return -1449073329;
    }

    public final b_2 serializer() {

        return (b_2) ((i_2) serializerLazy).getValue();
    }

    public final String toString() {

        return "LanguageSettingDetail";
    }
}
