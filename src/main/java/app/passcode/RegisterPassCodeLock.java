/*
 * Serializable singleton navigation key for passcode registration: every instance compares equal
 * and hashes to one constant, and the serializer is built lazily on first request and then reused.
 */
package app.passcode;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import mypage.navigation.SerializerSupplier;

@Serializable
public final class RegisterPassCodeLock {
    public static final RegisterPassCodeLock INSTANCE = new RegisterPassCodeLock();
    /**
     * The serializer comes from SerializerSupplier(17) through y3_2.a with
     * LazyThreadSafetyMode.PUBLICATION; serializer() casts this to Lazy and reads its value.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(17));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RegisterPassCodeLock equals any other because the type holds no state, which is why
        // hashCode can return a constant.
        if (obj instanceof RegisterPassCodeLock) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1109903981;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "RegisterPassCodeLock";
    }
}
