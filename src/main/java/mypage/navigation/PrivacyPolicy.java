/*
 * Serializable stateless singleton whose serializer, an ObjectSerializer over INSTANCE, is
 * produced lazily by SerializerSupplier id 2; all instances are equal.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class PrivacyPolicy {

    public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

    /**
     * Id 2 must stay mapped to this class in SerializerSupplier.produce; serializer() casts the
     * value to KSerializer without checking it.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(2));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy";
    }

    @Override
    public final int hashCode() {
        return 137714429;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PrivacyPolicy;
        }
        return true;
    }
}
