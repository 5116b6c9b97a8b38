/*
 * Serializable stateless singleton whose serializer is the ObjectSerializer produced by
 * SerializerSupplier id 0 on first read; all instances are equal.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class PasscodeLockPreference {

    public static final PasscodeLockPreference INSTANCE = new PasscodeLockPreference();

    /**
     * SerializerSupplier case 0 builds an ObjectSerializer over this class's INSTANCE; changing
     * the id here would hand serializer() another class's serializer or a value that fails the
     * KSerializer cast.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(0));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "PasscodeLockPreference";
    }

    @Override
    public final int hashCode() {
        return -1436768063;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PasscodeLockPreference;
        }
        return true;
    }
}
