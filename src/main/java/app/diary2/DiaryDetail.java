/*
 * Immutable record of a user id, user name, diary id and family type, with value-based `equals`,
 * `hashCode` and `toString`. The first constructor is for direct use. The second takes a bitmask
 * of the fields that were present, as built by `DiaryDetailSerializer`, and rejects the data
 * unless all four fields are there.
 */
package app.diary2;

@yn.h_2
public final class DiaryDetail {
    public static final DiaryDetailCompanion Companion = new DiaryDetailCompanion();
    public final long diaryId;
    public final String familyType;
    public final Long userId;
    public final String userName;

    public DiaryDetail(Long userId, String userName, long diaryId, String familyType) {
        cn.k.e(familyType, "familyType");
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.familyType = familyType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryDetail)) {
            return false;
        }
        DiaryDetail diaryDetail = (DiaryDetail) other;
        if (!cn.k.a(this.userId, diaryDetail.userId)) {
            return false;
        }
        if (!cn.k.a(this.userName, diaryDetail.userName)) {
            return false;
        }
        if (this.diaryId != diaryDetail.diaryId) {
            return false;
        }
        return cn.k.a(this.familyType, diaryDetail.familyType);
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        // Folds the fields in the same order `equals` compares them: the `userId` hash (0 when
        // null) times 31, plus the `userName` hash (0 when null), times 31. `diaryId` is then
        // mixed in by `n.e0_2.f`, and the `familyType` hash is added last.
        return this.familyType.hashCode() + n.e0_2.f(this.diaryId, (result + (userName != null ? userName.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ge.p_2.q("DiaryDetail(userId=", this.userId, ", userName=", this.userName, ", diaryId=");
        builder.append(this.diaryId);
        builder.append(", familyType=");
        builder.append(this.familyType);
        builder.append(")");
        return builder.toString();
    }

    public DiaryDetail(int seen, Long userId, String userName, long diaryId, String familyType) {
        // every one of the four fields is required
        if (15 != (seen & 15)) {
            co.c1_2.j(seen, 15, DiaryDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.familyType = familyType;
    }
}
