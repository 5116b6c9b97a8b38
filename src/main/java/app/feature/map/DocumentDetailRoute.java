/*
 * Singleton route value: every DocumentDetailRoute equals every other, they share one constant
 * hash code, and serializer() unwraps a holder built by y3_2.a from j_2.PUBLICATION and a
 * ServiceProvider.
 */
package app.feature.map;

import com.google.android.gms.internal.measurement.y3_2;

import io.ServiceProvider;
import mm.i_2;
import mm.j_2;
import yn.b_2;
import yn.h_2;

@h_2
public final class DocumentDetailRoute {

    public static final DocumentDetailRoute INSTANCE = new DocumentDetailRoute();

    /**
     * serializer() casts this to i_2 and reads getValue, so whatever y3_2.a returns must be an
     * i_2.
     */
    public static final Object serializerLazy = y3_2.a(j_2.PUBLICATION, new ServiceProvider(8));

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        // The class holds no state, so any two instances count as equal.
        if (!(other instanceof DocumentDetailRoute)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // A fixed value keeps hashCode consistent with equals.
        return -367959416;
    }

    public final b_2 serializer() {

        return (b_2) ((i_2) serializerLazy).getValue();
    }

    public final String toString() {

        return "LanguageSettingEdit";
    }
}
