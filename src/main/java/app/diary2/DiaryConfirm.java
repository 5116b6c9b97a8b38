/*
 * Serializable value holding a user id and name, a diary id and an image order list, with
 * value-based equals, hashCode and toString. The four-argument constructor sets the fields
 * directly, while the five-argument one, used with DiaryConfirmSerializer, first checks a bit mask
 * that records which fields were read.
 */
package app.diary2;

import com.google.android.gms.internal.measurement.y3_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import ge.MessageFormatter;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import mypage.navigation.SerializerSupplier;
import yn.Serializable;

@Serializable
public final class DiaryConfirm {
    public static final DiaryConfirmCompanion Companion = new DiaryConfirmCompanion();
    /**
     * There is one lazy slot per field in declaration order; only imageOrder, the fourth, gets its
     * own serializer, created on first use with PUBLICATION mode, and the other three slots stay
     * null.
     */
    public static final Lazy[] serializers = {null, null, null, y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(16))};
    public final Long diaryId;
    public final List imageOrder;
    public final Long userId;
    public final String userName;

    public DiaryConfirm(int i, Long userId, String userName, Long diaryId, List imageOrder) {
        // 15 covers bits 1, 2, 4 and 8, one per field, and all four must be set; for example i = 7
        // lacks the imageOrder bit, so throwMissingFieldException is called.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, DiaryConfirmSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.imageOrder = imageOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryConfirm)) {
            return false;
        }
        DiaryConfirm diaryConfirm = (DiaryConfirm) other;
        return Intrinsics.areEqual(this.userId, diaryConfirm.userId) && Intrinsics.areEqual(this.userName, diaryConfirm.userName) && Intrinsics.areEqual(this.diaryId, diaryConfirm.diaryId) && Intrinsics.areEqual(this.imageOrder, diaryConfirm.imageOrder);
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // Uses the usual multiply-by-31 fold in the order userId, userName, diaryId, imageOrder,
        // with null fields contributing 0, so an all-null instance hashes to 0.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int result2 = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        Long diaryId = this.diaryId;
        int result3 = (result2 + (diaryId == null ? 0 : diaryId.hashCode())) * 31;
        List imageOrder = this.imageOrder;
        return result3 + (imageOrder != null ? imageOrder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long userId = this.userId;
        String userName = this.userName;
        Long diaryId = this.diaryId;
        List imageOrder = this.imageOrder;
        // newBuilder receives the first labels and values, and the remaining fields are appended
        // in the same label=value form, closed by a parenthesis.
        StringBuilder builder = MessageFormatter.newBuilder("DiaryConfirm(userId=", userId, ", userName=", userName, ", diaryId=");
        builder.append(diaryId);
        builder.append(", imageOrder=");
        builder.append(imageOrder);
        builder.append(")");
        return builder.toString();
    }

    public DiaryConfirm(Long userId, String userName, Long diaryId, List imageOrder) {
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.imageOrder = imageOrder;
    }
}
