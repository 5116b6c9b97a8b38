/*
 * Serializable stateless singleton with a lazily resolved serializer; equals treats every instance
 * as one value, and hashCode returns a fixed constant.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Group {

    public static final Group INSTANCE = new Group();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(23));

    /**
     * Casts the delegate to Lazy and its value to KSerializer; if the ServiceProvider(23) supplier
     * yields anything else, this throws ClassCastException.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Group";
    }

    @Override
    public final int hashCode() {
        return 564999586;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Group;
        }
        return true;
    }
}
