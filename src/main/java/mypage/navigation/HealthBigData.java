/*
 * Serializable stateless singleton: the serializer comes from a delegate created once during
 * static initialization, and equality ignores identity.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class HealthBigData {

    public static final HealthBigData INSTANCE = new HealthBigData();

    /**
     * Built with PUBLICATION mode and the ServiceProvider(24) supplier; serializer() expects this
     * object to be a Lazy whose value is a KSerializer.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(24));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "HealthBigData";
    }

    @Override
    public final int hashCode() {
        return -750959887;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HealthBigData;
        }
        return true;
    }
}
