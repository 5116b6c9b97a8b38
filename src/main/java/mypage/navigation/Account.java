/*
 * Serializable stateless singleton: serializer() reads a lazily built serializer, and equals and
 * hashCode make every instance the same value.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Account {

    public static final Account INSTANCE = new Account();

    /**
     * serializer() casts this delegate to Lazy and its value to KSerializer, so the
     * ServiceProvider(20) supplier must yield a serializer, or the call throws ClassCastException.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(20));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Account";
    }

    @Override
    public final int hashCode() {
        return 327978128;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Account;
        }
        return true;
    }
}
