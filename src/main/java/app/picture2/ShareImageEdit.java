/*
 * Holds the same user id, user name and picture id as ShareImageDetail, plus an imageOrder string
 * in place of familyType. equals, hashCode and toString are field by field. Companion returns
 * ShareImageEditSerializer, which rebuilds instances through the constructor that takes a
 * seenFields mask.
 */
package app.picture2;

import co.c1_2;

import ge.MessageFormatter;

import n.ErrorFactory;

@yn.h_2
public final class ShareImageEdit {
    public static final ShareImageEditCompanion Companion = new ShareImageEditCompanion();
    public final Long userId;
    public final String userName;
    public final long pictureId;
    public final String imageOrder;

    /**
     * Unlike ShareImageDetail, this constructor passes none of its arguments to cn.k.e. The values
     * are stored as given.
     */
    public ShareImageEdit(Long userId, String userName, long pictureId, String imageOrder) {
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.imageOrder = imageOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareImageEdit)) {
            return false;
        }
        ShareImageEdit shareImageEdit = (ShareImageEdit) obj;
        // Three fields go through cn.k.a, and pictureId is compared as a primitive long.
        return cn.k.a(this.userId, shareImageEdit.userId) && cn.k.a(this.userName, shareImageEdit.userName) && this.pictureId == shareImageEdit.pictureId && cn.k.a(this.imageOrder, shareImageEdit.imageOrder);
    }

    public final int hashCode() {
        Long l = this.userId;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        // Uses the same 31-based folding as ShareImageDetail.
        int iHash = ErrorFactory.hash(this.pictureId, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.imageOrder;
        // A null imageOrder adds 0, so two instances that differ only by a null imageOrder hash
        // alike when the other fields match.
        return iHash + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = MessageFormatter.newBuilder("ShareImageEdit(userId=", this.userId, ", userName=", this.userName, ", pictureId=");
        builder.append(this.pictureId);
        builder.append(", imageOrder=");
        builder.append(this.imageOrder);
        builder.append(")");
        return builder.toString();
    }

    // Used by the generated serializer; all four fields must be present.
    public ShareImageEdit(int seenFields, Long userId, String userName, long pictureId, String imageOrder) {
        // For example, seenFields 11 lacks pictureId (bit 4): 11 & 15 = 11. c1_2.j is then called,
        // and if it returns, throw null raises a NullPointerException.
        if (15 != (seenFields & 15)) {
            c1_2.j(seenFields, 15, ShareImageEditSerializer.INSTANCE.d());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.imageOrder = imageOrder;
    }
}
