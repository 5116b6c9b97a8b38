/*
 * serializer() returns the single shared EditElleNixDisplayOrderSerializer instance.
 */
package app.ellenix;

import kotlinx.serialization.KSerializer;

public final class EditElleNixDisplayOrderCompanion {
    public final KSerializer serializer() {
        return EditElleNixDisplayOrderSerializer.INSTANCE;
    }
}
