/*
 * Gives access to the single ElleNixSettingsReferenceSerializer instance.
 */
package app.ellenix;

import kotlinx.serialization.KSerializer;

public final class ElleNixSettingsReferenceCompanion {

    public final KSerializer serializer() {
        return ElleNixSettingsReferenceSerializer.INSTANCE;
    }
}
