/*
 * Serializable marker object reached through its INSTANCE: every MyQrCode equals every other,
 * hashes to one constant and prints as "MyQrCode".
 */
package app.profile;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MyQrCode {

    public static final MyQrCode INSTANCE = new MyQrCode();
    /**
     * serializer() casts this field to Lazy and returns its value as a KSerializer; the field is
     * made by y3_2.a from LazyThreadSafetyMode.PUBLICATION and MemberState(0).
     */
    public static final Object serializerLazy = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new MemberState(0));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyQrCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1794353382;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "MyQrCode";
    }
}
