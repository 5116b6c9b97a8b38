/*
 * Serializable value holding a nullable user id, a nullable user name and a diary item id, with
 * value equality over all three. Its serializer is reached through the static Companion. Decoded
 * instances are built through the four-argument constructor, which checks that every field was
 * read.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryVideoViewer {

    public static final DiaryVideoViewerCompanion Companion = new DiaryVideoViewerCompanion();

    public final Long userId;

    public final String userName;

    public final long diaryItemId;

    // Used by the serializer; all three fields are required.
    public DiaryVideoViewer(int seen, long diaryItemId, Long userId, String userName) {
        // seen carries one bit per field read: 1 for userId, 2 for userName, 4 for diaryItemId.
        // For example, seen 3 lacks diaryItemId; 3 & 7 is 3, so the missing-field exception is
        // thrown before any field is set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DiaryVideoViewerSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.userName = userName;
        this.diaryItemId = diaryItemId;
    }

    /**
     * Direct constructor with no field check, in which userId and userName may be null.
     */
    public DiaryVideoViewer(long diaryItemId, Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        this.diaryItemId = diaryItemId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiaryVideoViewer)) return false;
        DiaryVideoViewer that = (DiaryVideoViewer) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        return this.diaryItemId == that.diaryItemId;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (userId == null ? 0 : userId.hashCode());
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        result = 31 * result + Long.hashCode(diaryItemId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiaryVideoViewer(");
        sb.append("userId=").append(this.userId).append(", ");
        sb.append("userName=").append(this.userName).append(", ");
        sb.append("diaryItemId=").append(this.diaryItemId);
        sb.append(")");
        return sb.toString();
    }
}
