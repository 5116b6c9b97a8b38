/*
 * Returns BraraDorEditSerializer.INSTANCE as the serializer for BraraDorEdit.
 */
package app.brarador;

import kotlinx.serialization.KSerializer;

public final class BraraDorEditCompanion {
    public final KSerializer serializer() {
        return BraraDorEditSerializer.INSTANCE;
    }
}
