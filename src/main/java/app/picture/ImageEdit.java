/*
 * Serializable value holding a nullable user id and name, a picture id and a nullable image order
 * string. ImageEditSerializer decodes into the mask-taking constructor, while code building one
 * directly uses the plain constructor. equals, hashCode and toString cover all four fields.
 */
package app.picture;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import text.MessageFormatter;

import util.ErrorFactory;

@Serializable
public final class ImageEdit {
    public static final ImageEditCompanion Companion = new ImageEditCompanion();
    public final Long userId;
    public final String userName;
    public final long pictureId;
    public final String imageOrder;

    public ImageEdit(int seenMask, Long userId, String userName, long pictureId, String imageOrder) {
        // 15 covers the four low bits, one per field as ImageEditSerializer sets them, so every
        // field must have been seen, even the nullable ones. For example, a mask of 7 means
        // imageOrder was absent, and throwMissingFieldException is raised.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ImageEditSerializer.instance.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.imageOrder = imageOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEdit)) {
            return false;
        }
        ImageEdit imageEdit = (ImageEdit) obj;
        if (!Intrinsics.areEqual(this.userId, imageEdit.userId) || !Intrinsics.areEqual(this.userName, imageEdit.userName) || this.pictureId != imageEdit.pictureId || !Intrinsics.areEqual(this.imageOrder, imageEdit.imageOrder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long userId = this.userId;
        // Folds the fields in declaration order with multiplier 31, with null fields adding 0;
        // pictureId is mixed in through ErrorFactory.addLongHash.
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int combined = ErrorFactory.addLongHash(this.pictureId, (hashCode + (userName == null ? 0 : userName.hashCode())) * 31, 31);
        String imageOrder = this.imageOrder;
        return combined + (imageOrder != null ? imageOrder.hashCode() : 0);
    }

    public final String toString() {
        String userName = this.userName;
        long pictureId = this.pictureId;
        String imageOrder = this.imageOrder;
        StringBuilder builder = MessageFormatter.startBuilder("ImageEdit(userId=", this.userId, ", userName=", userName, ", pictureId=");
        builder.append(pictureId);
        builder.append(", imageOrder=");
        builder.append(imageOrder);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor with no presence check, since the caller supplies every value.
     */
    public ImageEdit(Long userId, String userName, long pictureId, String imageOrder) {
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.imageOrder = imageOrder;
    }
}
