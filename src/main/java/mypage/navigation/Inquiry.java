/*
 * Serializable stateless singleton whose serializer is looked up through a lazy delegate;
 * instances are interchangeable under equals and hashCode.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Inquiry {

    public static final Inquiry INSTANCE = new Inquiry();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(25));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Inquiry";
    }

    @Override
    public final int hashCode() {
        return -833909718;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null and for other types, so only Inquiry instances match; new
        // instances made through the implicit public constructor still equal INSTANCE.
        if (this != obj) {
            return obj instanceof Inquiry;
        }
        return true;
    }
}
