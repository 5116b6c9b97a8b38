/*
 * Holds four values: an optional user id and name, a picture id and a family type. They form an
 * immutable value with field-by-field equals, hashCode and toString. Companion returns
 * ShareImageDetailSerializer, which rebuilds instances through the constructor that takes a
 * seenFields mask.
 */
package app.picture2;

import co.c1_2;

import ge.MessageFormatter;

import n.ErrorFactory;

@yn.h_2
public final class ShareImageDetail {
    public static final ShareImageDetailCompanion Companion = new ShareImageDetailCompanion();
    public final Long userId;
    public final String userName;
    public final long pictureId;
    public final String familyType;

    public ShareImageDetail(Long userId, String userName, long pictureId, String familyType) {
        cn.k.e(familyType, "familyType");
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.familyType = familyType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareImageDetail)) {
            return false;
        }
        ShareImageDetail shareImageDetail = (ShareImageDetail) obj;
        // userId, userName and familyType are compared through cn.k.a. pictureId is compared with
        // == as a primitive long.
        return cn.k.a(this.userId, shareImageDetail.userId) && cn.k.a(this.userName, shareImageDetail.userName) && this.pictureId == shareImageDetail.pictureId && cn.k.a(this.familyType, shareImageDetail.familyType);
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null userId or userName
     * contributes 0, and familyType's hashCode is added last, without a null branch.
     */
    public final int hashCode() {
        Long l = this.userId;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        return this.familyType.hashCode() + ErrorFactory.hash(this.pictureId, (iHashCode + (str != null ? str.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = MessageFormatter.newBuilder("ShareImageDetail(userId=", this.userId, ", userName=", this.userName, ", pictureId=");
        builder.append(this.pictureId);
        builder.append(", familyType=");
        builder.append(this.familyType);
        builder.append(")");
        return builder.toString();
    }

    // Used by the generated serializer; all four fields must be present.
    public ShareImageDetail(int seenFields, Long userId, String userName, long pictureId, String familyType) {
        // The serializer sets bits 1, 2, 4 and 8 for userId, userName, pictureId and familyType.
        // For example, seenFields 7 lacks familyType: 7 & 15 = 7, so c1_2.j runs, and if it
        // returns, throw null raises a NullPointerException.
        if (15 != (seenFields & 15)) {
            c1_2.j(seenFields, 15, ShareImageDetailSerializer.INSTANCE.d());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.familyType = familyType;
    }
}
