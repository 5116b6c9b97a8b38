/*
 * Serializable stateless singleton whose serializer is fetched from a lazy delegate; every
 * instance is equal to every other and hashes to one constant.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class MedicalService {

    public static final MedicalService INSTANCE = new MedicalService();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(27));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MedicalService";
    }

    @Override
    public final int hashCode() {
        return -1917352159;
    }

    @Override
    public final boolean equals(Object obj) {
        // A second instance made through the implicit public constructor still equals INSTANCE
        // here; null and other types give false.
        if (this != obj) {
            return obj instanceof MedicalService;
        }
        return true;
    }
}
