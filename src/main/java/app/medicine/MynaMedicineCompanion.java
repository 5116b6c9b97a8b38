/*
 * Hands out the shared PrescriptionDetailSerializer instance as the serializer.
 */
package app.medicine;

public final class MynaMedicineCompanion {
   public final yn.b_2 serializer() {
      return PrescriptionDetailSerializer.INSTANCE;
   }
}
