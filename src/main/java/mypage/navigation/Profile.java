/*
 * Serializable stateless singleton whose serializer is produced lazily by SerializerSupplier id 3;
 * every instance equals every other.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Profile {

    public static final Profile INSTANCE = new Profile();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(3));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    @Override
    public final int hashCode() {
        return 1195871244;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false; any other Profile, even one made
        // through the implicit constructor, is equal.
        if (this != obj) {
            return obj instanceof Profile;
        }
        return true;
    }
}
