/*
 * Gives callers the single shared DiaryDetailSerializer instance for DiaryDetail.
 */
package app.diary2;

import yn.KSerializer;

public final class DiaryDetailCompanion {
    public final KSerializer serializer() {
        return DiaryDetailSerializer.INSTANCE;
    }
}
