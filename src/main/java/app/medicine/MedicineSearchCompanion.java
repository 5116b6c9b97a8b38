/*
 * Returns the shared MedicineSearchSerializer instance and keeps no state.
 */
package app.medicine;

public final class MedicineSearchCompanion {

    public MedicineSearchCompanion() {
    }

    public final yn.b_2 serializer() {
        return MedicineSearchSerializer.INSTANCE;
    }
}
