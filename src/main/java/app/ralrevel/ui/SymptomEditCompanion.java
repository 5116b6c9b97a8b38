/*
 * Returns the shared SymptomEditSerializer instance used to serialize SymptomEdit.
 */
package app.ralrevel.ui;

import kotlinx.serialization.KSerializer;

public final class SymptomEditCompanion {
    public final KSerializer serializer() {
        return SymptomEditSerializer.INSTANCE;
    }
}
