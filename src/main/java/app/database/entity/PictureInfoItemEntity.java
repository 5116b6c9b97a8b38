/*
 * Holds one immutable item row that belongs to a picture-info record through pictureInfoId, and
 * gives it value-based equality, hashing and a readable text form. The static copy helper builds a
 * new instance with a new parent id and, depending on a mask bit, either a new or the existing
 * file path, carrying every other field over unchanged.
 */
package app.database.entity;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PictureInfoItemEntity {

    public final long pictureInfoItemId;

    public final long pictureInfoId;

    public final int type;

    public final String filePath;

    public final String comment;

    public final float size;

    public PictureInfoItemEntity(long id, long pictureInfoId, int type, String filePath, String comment, float size) {
        this.pictureInfoItemId = id;
        this.pictureInfoId = pictureInfoId;
        this.type = type;
        this.filePath = filePath;
        this.comment = comment;
        this.size = size;
    }

    /**
     * Returns a fresh instance and never modifies param. Only pictureInfoId, and possibly
     * filePath, come from the arguments; any other mask bits are ignored. For example, with
     * fieldMask 8 the result keeps param.filePath and the filePath argument is discarded, while
     * with fieldMask 0 the argument replaces it, even when it is null.
     */
    public static PictureInfoItemEntity copy(PictureInfoItemEntity param, long pictureInfoId, String filePath, int fieldMask) {

        final long id = param.pictureInfoItemId;
        final long pictureInfoId2 = pictureInfoId;
        final int type = param.type;

        // bit 8 set in the mask keeps the current file path
        final String filePath2;
        if ((fieldMask & 8) != 0) {
            filePath2 = param.filePath;
        }
        else {
            filePath2 = filePath;
        }

        final String comment = param.comment;
        final float size = param.size;

        return new PictureInfoItemEntity(id, pictureInfoId2, type, filePath2, comment, size);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PictureInfoItemEntity)) {
            return false;
        }

        final PictureInfoItemEntity other = (PictureInfoItemEntity)obj;

        if (this.pictureInfoItemId != other.pictureInfoItemId) {
            return false;
        }

        if (this.pictureInfoId != other.pictureInfoId) {
            return false;
        }

        if (this.type != other.type) {
            return false;
        }

        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }

        // Float.compare is used rather than != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode below so that equal objects hash alike.
        if (Float.compare(this.size, other.size) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Fields are folded in the same order that equals checks them, each step multiplying by
        // 31. A null filePath or comment adds 0, so a null comment only shifts the running hash by
        // one multiply.
        int hash = Long.hashCode(this.pictureInfoItemId);

        hash = 31 * hash + Long.hashCode(this.pictureInfoId);

        hash = 31 * hash + this.type;

        if (this.filePath == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.filePath.hashCode();
        }

        if (this.comment == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.comment.hashCode();
        }

        hash = 31 * hash + Float.hashCode(this.size);

        return hash;
    }

    @Override
    public String toString() {

        StringBuilder result = ErrorFactory.newBuilder(this.pictureInfoItemId, "PictureInfoItemEntity(id=", ", pictureInfoId=");

        result.append(this.pictureInfoId);
        result.append(", type=");
        result.append(this.type);
        result.append(", filePath=");
        result.append(this.filePath);
        result.append(", comment=");
        result.append(this.comment);
        result.append(", size=");
        result.append(this.size);
        result.append(')');

        return result.toString();
    }
}
