/*
 * Argument-free route marker with one shared INSTANCE, equality by type, a constant hash and a
 * serializer fetched from a stored Lazy.
 */
package alarm;

import app.navigation.SerializerInit;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AlarmList {
    public static final AlarmList INSTANCE = new AlarmList();
    public static final Object lazySerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(12));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlarmList)) return false;
        // Any AlarmList equals any other, so the fixed hashCode below stays consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1754251155;
    }

    public final KSerializer serializer() {
        // lazySerializer is cast to Lazy on every call; its value comes from SerializerInit(12),
        // built with PUBLICATION mode.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "AlarmList";
    }
}
