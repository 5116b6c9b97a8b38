/*
 * serializer() hands back PrescriptionMedicineRegisterSerializer2's static INSTANCE on every call.
 */
package app.medicine;

public final class RangeSerializerHolder {

    public final yn.b_2 serializer() {
        return PrescriptionMedicineRegisterSerializer2.INSTANCE;
    }
}
