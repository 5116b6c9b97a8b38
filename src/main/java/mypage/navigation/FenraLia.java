/*
 * Serializable stateless singleton whose serializer is read from a lazy delegate; which object is
 * used doesn't matter, because equals accepts any instance of the class.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class FenraLia {

    public static final FenraLia INSTANCE = new FenraLia();

    /**
     * The ServiceProvider(29) supplier must produce a KSerializer, since serializer() casts its
     * value without a check.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(29));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "FenraLia";
    }

    @Override
    public final int hashCode() {
        return 1965920360;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FenraLia;
        }
        return true;
    }
}
