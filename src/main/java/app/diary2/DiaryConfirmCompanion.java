/*
 * Returns the shared DiaryConfirmSerializer instance as the serializer for DiaryConfirm values.
 */
package app.diary2;

import kotlinx.serialization.KSerializer;

public final class DiaryConfirmCompanion {
    public final KSerializer serializer() {
        return DiaryConfirmSerializer.INSTANCE;
    }
}
