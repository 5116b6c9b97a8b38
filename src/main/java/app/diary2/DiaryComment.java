/*
 * Immutable serializable value pairing a diary id with a user name, where equality, hashing and
 * the text form are all built from those two fields.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryComment {
    public static final DiaryCommentSerializers Companion = new DiaryCommentSerializers();
    public final long diaryId;
    public final String userName;

    public DiaryComment(long diaryId, String userName) {
        this.userName = userName;
        this.diaryId = diaryId;
    }

    /**
     * Constructor used by deserialization: i is the bitmask of fields that were read, with one bit
     * for each of the two fields. For example, i = 1 gives i & 3 = 1, which is not 3, so the
     * missing-field exception is raised.
     */
    public DiaryComment(long j, String str, int i) {
        // Both fields are required when deserializing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DiaryCommentSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns normally, so this throw is never reached;
            // it only ends the branch for flow analysis.
            throw null;
        }
        this.userName = str;
        this.diaryId = j;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryComment)) {
            return false;
        }
        final DiaryComment diaryComment = (DiaryComment) obj;
        return Intrinsics.areEqual(this.userName, diaryComment.userName) && this.diaryId == diaryComment.diaryId;
    }

    @Override
    public final int hashCode() {
        final String userName = this.userName;
        // The user name hash (0 when null) is multiplied by 31 and the Long hash of diaryId is
        // added, so states equal by equals hash alike.
        return Long.hashCode(this.diaryId) + ((userName == null ? 0 : userName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DiaryComment(userName=" + this.userName + ", diaryId=" + this.diaryId + ")";
    }
}
