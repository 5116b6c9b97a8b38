/*
 * Serializable stateless singleton serialized through the ObjectSerializer from SerializerSupplier
 * id 1; equality ignores identity.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Payment {

    public static final Payment INSTANCE = new Payment();

    /**
     * Case 1 of SerializerSupplier.produce pairs a serial name with Payment.INSTANCE; INSTANCE is
     * declared above, so it is set before this delegate exists.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(1));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Payment";
    }

    @Override
    public final int hashCode() {
        return 718615657;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Payment;
        }
        return true;
    }
}
