/*
 * Serves as a single serializable marker object: any two WaitingRoomNotification instances compare
 * equal and share one fixed hash, and its serializer comes from a lazily held value.
 */
package app.syrinor;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import mypage.navigation.SerializerSupplier;

@Serializable
public final class WaitingRoomNotification {
    public static final WaitingRoomNotification INSTANCE = new WaitingRoomNotification();
    public static final Object lazySerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(28));

    @Override
    public final String toString() {
        return "WaitingRoomNotification";
    }

    @Override
    public final int hashCode() {
        return -144743696;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof WaitingRoomNotification;
        }
        return true;
    }

    public final KSerializer serializer() {
        // Each call reads the same Lazy held in lazySerializer, which was created with PUBLICATION
        // mode and SerializerSupplier(28).
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
