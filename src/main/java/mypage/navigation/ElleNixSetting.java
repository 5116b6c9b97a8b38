/*
 * Serializable stateless singleton whose serializer is an ObjectSerializer built on first read by
 * SerializerSupplier id 6; every instance equals every other.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class ElleNixSetting {

    public static final ElleNixSetting INSTANCE = new ElleNixSetting();

    /**
     * Id 6 in SerializerSupplier.produce wraps this class's INSTANCE; INSTANCE is declared above,
     * so it is assigned before this delegate is created.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(6));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ElleNixSetting";
    }

    @Override
    public final int hashCode() {
        return -31364107;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any ElleNixSetting equals any other.
            return obj instanceof ElleNixSetting;
        }
        return true;
    }
}
