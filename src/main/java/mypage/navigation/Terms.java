/*
 * Serializable stateless singleton whose serializer is the ObjectSerializer from
 * SerializerSupplier id 5; instances are interchangeable for equality.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Terms {

    public static final Terms INSTANCE = new Terms();

    /**
     * serializer() casts this delegate to Lazy and its value to KSerializer; SerializerSupplier
     * case 5 supplies one wrapping Terms.INSTANCE.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(5));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Terms";
    }

    @Override
    public final int hashCode() {
        return 576620714;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Terms;
        }
        return true;
    }
}
