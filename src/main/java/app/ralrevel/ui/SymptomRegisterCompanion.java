/*
 * Gives callers the shared SymptomRegister serializer through serializer(), which returns the
 * single SymptomRegisterSerializer instance.
 */
package app.ralrevel.ui;

import kotlinx.serialization.KSerializer;

public final class SymptomRegisterCompanion {
    public SymptomRegisterCompanion() {
    }

    public final KSerializer serializer() {
        return SymptomRegisterSerializer.INSTANCE;
    }
}
