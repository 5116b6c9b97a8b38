/*
 * Serializable marker with a single INSTANCE and no fields: all ProfileEdit objects are equal,
 * share one hash and print as "ProfileEdit".
 */
package app.profile;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileEdit {

    public static final ProfileEdit INSTANCE = new ProfileEdit();
    /**
     * Built with LazyThreadSafetyMode.PUBLICATION and MemberState(2); serializer() returns its
     * Lazy value cast to KSerializer, so every caller gets the value held by this one field.
     */
    public static final Object serializerLazy = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new MemberState(2));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileEdit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2144985241;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "ProfileEdit";
    }
}
