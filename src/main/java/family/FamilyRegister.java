/*
 * Fieldless singleton route: every FamilyRegister equals any other and hashCode is a fixed
 * constant. serializer() returns the value of a lazy built in PUBLICATION mode from
 * ds.SerializerInitializer(16).
 */
package family;

import com.google.android.gms.internal.measurement.y3_2;

@yn.Serializable
public final class FamilyRegister {

    public static final FamilyRegister INSTANCE = new FamilyRegister();
    public static final Object serializerLazy$delegate = y3_2.a(mm.LazyThreadSafetyMode.PUBLICATION,
            new ds.SerializerInitializer(16));

    public final yn.KSerializer serializer() {
        return (yn.KSerializer) ((mm.Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "FamilyRegister";
    }

    @Override
    public final int hashCode() {
        return -546541155;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyRegister)) {
            return false;
        }
        return true;
    }
}
