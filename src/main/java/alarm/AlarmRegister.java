/*
 * Argument-free route marker with one shared INSTANCE, type-based equality, a constant hash and a
 * serializer read from a stored Lazy.
 */
package alarm;

import app.navigation.SerializerInit;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AlarmRegister {
    public static final AlarmRegister INSTANCE = new AlarmRegister();
    public static final Object lazySerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlarmRegister)) return false;
        // Every AlarmRegister equals every other, which keeps the constant hashCode below
        // consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1686193384;
    }

    public final KSerializer serializer() {
        // lazySerializer is cast to Lazy on each call; it is built from SerializerInit(13) with
        // PUBLICATION mode.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "AlarmRegister";
    }
}
