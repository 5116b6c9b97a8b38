/*
 * Hands out the MedicineWindowOpenWebViewSerializer singleton as the KSerializer from
 * serializer().
 */
package app.medicine;

import yn.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return MedicineWindowOpenWebViewSerializer.INSTANCE;
    }
}
