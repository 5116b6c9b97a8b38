/*
 * Gives callers the single shared DiaryImageViewerSerializer instance for DiaryImageViewer.
 */
package app.diary2;

import kotlinx.serialization.KSerializer;

public final class DiaryImageViewerCompanion {
    public final KSerializer<DiaryImageViewer> serializer() {
        return DiaryImageViewerSerializer.INSTANCE;
    }
}
