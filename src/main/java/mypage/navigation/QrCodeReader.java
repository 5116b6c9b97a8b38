/*
 * Serializable stateless singleton whose ObjectSerializer comes lazily from SerializerSupplier id
 * 4; equals and hashCode treat all instances as one.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class QrCodeReader {

    public static final QrCodeReader INSTANCE = new QrCodeReader();

    /**
     * Case 4 of SerializerSupplier.produce wraps INSTANCE, which is assigned first in static
     * initialization because it is declared above this field.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(4));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "QrCodeReader";
    }

    @Override
    public final int hashCode() {
        return -719092338;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof QrCodeReader;
        }
        return true;
    }
}
