/*
 * Represents a value that carries no data: one shared INSTANCE, equal to any other PaymentWeb,
 * with a fixed hash and name. serializer() reads its result from the object held in
 * serializerLazy, which the static initializer builds from a SerializerSupplier.
 */
package app.ui.nav;

import com.google.android.gms.internal.measurement.y3_2;

import mm.i_2;
import mm.j_2;

import mypage.navigation.SerializerSupplier;

import yn.b_2;
import yn.h_2;

@h_2
public final class PaymentWeb {
    public static final PaymentWeb INSTANCE;
    public static final Object serializerLazy;

    static {
        PaymentWeb paymentWeb = new PaymentWeb();
        INSTANCE = paymentWeb;
        serializerLazy = y3_2.a(j_2.PUBLICATION, new SerializerSupplier(23));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every PaymentWeb equals every other, which is why hashCode can return one constant.
        if (!(obj instanceof PaymentWeb)) {
            return false;
        }
        return true;
    }

    public final b_2 serializer() {
        return (b_2) ((i_2) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return -715028332;
    }

    @Override
    public final String toString() {
        return "PaymentWeb";
    }
}
