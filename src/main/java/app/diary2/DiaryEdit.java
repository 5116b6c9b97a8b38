/*
 * An immutable serializable record of a diary edit, holding a nullable user id, a user name, a
 * diary id and an image order string. One constructor serves the serializer and checks a presence
 * bitmask, and the other builds an instance directly. equals, hashCode and toString all cover the
 * same four fields, and null ids and strings are allowed.
 */
package app.diary2;

import formatting.MessageFormatter;
import shared.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryEdit {

    public static final DiaryEditCompanion Companion = new DiaryEditCompanion();

    public final Long userId;
    public final String userName;
    public final long diaryId;
    public final String imageOrder;

    /**
     * seen is a bitmask of decoded fields, and its four low bits must all be set. 15 passes, while
     * 7 gives 7 & 15 = 7 and throws through PluginExceptionsKt before any field is assigned.
     */
    public DiaryEdit(int seen, Long userId, String userName, long diaryId, String imageOrder) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15,
                    DiaryEditSerializer.INSTANCE.d());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.imageOrder = imageOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryEdit)) {
            return false;
        }
        DiaryEdit diaryEdit = (DiaryEdit) obj;
        if (!Intrinsics.areEqual(this.userId, diaryEdit.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, diaryEdit.userName)) {
            return false;
        }
        if (this.diaryId != diaryEdit.diaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageOrder, diaryEdit.imageOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.userId;
        // A null field contributes 0. The running total is multiplied by 31 before the next field
        // is added, and diaryId is folded in by ErrorFactory.combineHash together with that total
        // and 31.
        int userIdHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        int combined = (userIdHash + (name == null ? 0 : name.hashCode())) * 31;
        int withDiaryId = ErrorFactory.combineHash(this.diaryId, combined, 31);
        String order = this.imageOrder;
        // imageOrder's hash is added last, with no further multiplication.
        return withDiaryId + (order != null ? order.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long id = this.userId;
        String name = this.userName;
        long diary = this.diaryId;
        String order = this.imageOrder;
        StringBuilder builder = MessageFormatter.join("DiaryEdit(userId=", id, ", userName=", name, ", diaryId=");
        builder.append(diary);
        builder.append(", imageOrder=");
        builder.append(order);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A direct constructor with no presence check, so every argument is stored as given.
     */
    public DiaryEdit(Long userId, String userName, long diaryId, String imageOrder) {
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.imageOrder = imageOrder;
    }
}
