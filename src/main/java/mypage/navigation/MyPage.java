/*
 * Serializable stateless singleton; serializer() resolves a lazily built serializer, and all
 * instances compare equal with a fixed hash.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class MyPage {

    public static final MyPage INSTANCE = new MyPage();

    /**
     * serializer() casts this field to Lazy and the value to KSerializer, so the
     * ServiceProvider(28) supplier must produce a serializer.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(28));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyPage";
    }

    @Override
    public final int hashCode() {
        return 512414616;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MyPage;
        }
        return true;
    }
}
