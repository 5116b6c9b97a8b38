/*
 * Immutable serializable value holding a diary item id plus an optional user id and user name. The
 * mask constructor is what DiaryImageViewerSerializer calls after decoding, and the three-argument
 * constructor is for direct use. equals, hashCode and toString all cover the same three fields.
 */
package app.diary2;

import errors.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import strings.MessageFormatter;

@Serializable
public final class DiaryImageViewer {
    /**
     * Static handle through which callers reach the serializer for this type.
     */
    public static final DiaryImageViewerCompanion Companion = new DiaryImageViewerCompanion();
    public final Long userId;
    public final String userName;
    public final long diaryItemId;

    // Used by the serializer; all three fields are required.
    public DiaryImageViewer(int i, long diaryItemId, Long userId, String userName) {
        // Bits 1, 2 and 4 mark userId, userName and diaryItemId as decoded, so 7 means all three
        // arrived; a mask of 5 lacks bit 2 and reports userName as missing.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, DiaryImageViewerSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only lets Java see that the
            // final fields are never left unassigned on this path.
            throw null;
        } else {
            this.userId = userId;
            this.userName = userName;
            this.diaryItemId = diaryItemId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryImageViewer)) {
            return false;
        }
        DiaryImageViewer diaryImageViewer = (DiaryImageViewer) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two viewers whose userId are both null
        // still match on that field.
        if (!Intrinsics.areEqual(this.userId, diaryImageViewer.userId) || !Intrinsics.areEqual(this.userName, diaryImageViewer.userName)) {
            return false;
        }
        if (this.diaryItemId != diaryImageViewer.diaryItemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        int h = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        String str = this.userName;
        if (str != null) {
            h = str.hashCode();
        }
        // Null fields hash to 0; with userId and userName both null and diaryItemId 5, the result
        // is Long.hashCode(5), which is 5.
        return Long.hashCode(this.diaryItemId) + ((hashCode * 31 + h) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageFormatter.startBuilder("DiaryImageViewer(userId=", this.userId, ", userName=", this.userName, ", diaryItemId=");
        return ErrorFactory.finish(this.diaryItemId, ")", builder);
    }

    public DiaryImageViewer(long diaryItemId, Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        this.diaryItemId = diaryItemId;
    }
}
