/*
 * Serializable stateless singleton exposing a lazily produced serializer; equals accepts any
 * instance of the class, and hashCode is constant.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class LanguageSetting {

    public static final LanguageSetting INSTANCE = new LanguageSetting();

    /**
     * The ServiceProvider(26) supplier must produce a KSerializer, because serializer() casts the
     * lazy value without checking; INSTANCE is declared first, so it is assigned before this
     * delegate.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(26));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "LanguageSetting";
    }

    @Override
    public final int hashCode() {
        return -1681977541;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LanguageSetting;
        }
        return true;
    }
}
