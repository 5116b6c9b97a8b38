/*
 * Serializable value carrying userId, userName, pictureId and familyType, with value-based equals,
 * hashCode and toString. ImageDetailSerializer decodes it through the bitmask constructor, which
 * rejects input missing any field. Other code builds it directly through the four-argument
 * constructor.
 */
package app.picture;

import app.serialization.Serializable2;

import app.serialization.internal.PluginExceptionsKt;

import app.checks.Intrinsics;

import app.common.ErrorFactory;

import app.text.MessageFormatter;

@Serializable2
public final class ImageDetail {
    public static final ImageDetailCompanion Companion = new ImageDetailCompanion();
    public final Long userId;
    public final String userName;
    public final long pictureId;
    public final String familyType;

    /**
     * Used by the deserializer. Bit i records which fields were read (1 userId, 2 userName, 4
     * pictureId, 8 familyType), and all four are required. For example, input lacking familyType
     * yields 7, 7 & 15 is not 15, and the missing-field exception is thrown.
     */
    public ImageDetail(int i, Long l, String str, long j, String str2) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, ImageDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = l;
        this.userName = str;
        this.pictureId = j;
        this.familyType = str2;
    }

    /**
     * Compares all four fields; areEqual lets two null userIds or userNames count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetail)) {
            return false;
        }
        ImageDetail imageDetail = (ImageDetail) obj;
        if (!Intrinsics.areEqual(this.userId, imageDetail.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, imageDetail.userName)) {
            return false;
        }
        if (this.pictureId != imageDetail.pictureId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyType, imageDetail.familyType)) {
            return false;
        }
        return true;
    }

    /**
     * A null userId or userName contributes 0. familyType is dereferenced directly, so it must be
     * non-null.
     */
    public final int hashCode() {
        Long l = this.userId;
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        if (str != null) {
            i = str.hashCode();
        }
        return this.familyType.hashCode() + ErrorFactory.hashLong(this.pictureId, (hashCode + i) * 31, 31);
    }

    public final String toString() {
        StringBuilder q = MessageFormatter.builderOf("ImageDetail(userId=", this.userId, ", userName=", this.userName, ", pictureId=");
        q.append(this.pictureId);
        q.append(", familyType=");
        q.append(this.familyType);
        q.append(")");
        return q.toString();
    }

    /**
     * Direct constructor with no field-presence check.
     */
    public ImageDetail(Long l, String str, long j, String str2) {
        this.userId = l;
        this.userName = str;
        this.pictureId = j;
        this.familyType = str2;
    }
}
