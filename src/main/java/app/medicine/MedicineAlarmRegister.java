/*
 * Stateless serializable singleton whose instances all compare equal. Its serializer is built
 * lazily from RouteSerializerFactory(21) and cached.
 */
package app.medicine;

import app.navigation.RouteSerializerFactory;
import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class MedicineAlarmRegister {
    public static final MedicineAlarmRegister INSTANCE = new MedicineAlarmRegister();
    /**
     * With PUBLICATION mode, concurrent first calls may each run the factory, but all callers then
     * see the single stored serializer.
     */
    public static final Object lazySerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(21));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final int hashCode() {
        return 176119604;
    }

    /**
     * Any other MedicineAlarmRegister counts as equal, which matches the constant hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MedicineAlarmRegister)) return false;
        return true;
    }

    public final String toString() {
        return "MedicineAlarmRegister";
    }
}
