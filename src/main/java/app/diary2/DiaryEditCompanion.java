/*
 * Returns the shared DiaryEditSerializer instance as DiaryEdit's serializer.
 */
package app.diary2;

import kotlinx.serialization.KSerializer;

public final class DiaryEditCompanion {
    public final KSerializer serializer() {
        return DiaryEditSerializer.INSTANCE;
    }
}
