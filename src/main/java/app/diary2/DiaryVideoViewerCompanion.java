/*
 * Hands out the single shared DiaryVideoViewer serializer instance.
 */
package app.diary2;

import kotlinx.serialization.KSerializer;

public final class DiaryVideoViewerCompanion {
    public KSerializer serializer() {
        return DiaryVideoViewerSerializer.INSTANCE;
    }
}
