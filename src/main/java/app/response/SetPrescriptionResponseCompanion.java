/*
 * Every call returns the single shared SetPrescriptionResponseSerializer.INSTANCE.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SetPrescriptionResponseCompanion {
    public final KSerializer serializer() {
        return SetPrescriptionResponseSerializer.INSTANCE;
    }
}
