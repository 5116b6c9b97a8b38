/*
 * Returns the shared GetMedicineResponseSerializer instance, the same object on every call.
 */
package app.response;

public final class GetMedicineResponseCompanion {
    public final yn.b_2 serializer() {
        return GetMedicineResponseSerializer.INSTANCE;
    }
}
