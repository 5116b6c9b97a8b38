/*
 * Returns the single PrescriptionRegisterSerializer instance that PrescriptionRegister exposes
 * through its Companion field.
 */
package app.medicine;

public final class PrescriptionRegisterCompanion {

    public PrescriptionRegisterCompanion() {
    }

    public final yn.b_2 serializer() {
        return PrescriptionRegisterSerializer.INSTANCE;
    }
}
