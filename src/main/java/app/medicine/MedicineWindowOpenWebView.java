/*
 * Holds the arguments for opening a web page: a url, an optional user name and title, a
 * slide-screen flag, a user id and an isMe flag, all final. There are two ways to build one. The
 * direct constructor requires a non-null url. The serializer constructor first checks that all six
 * properties were present. equals, hashCode and toString each cover the same six fields.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.TransformOp;
import yn.Serializable;

@Serializable
public final class MedicineWindowOpenWebView {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String url;
    public final String userName;
    public final String title;
    public final boolean isSlideScreen;
    public final long userId;
    public final boolean isMe;

    /**
     * Strings are compared with Intrinsics.areEqual, so two null userName or two null title values
     * count as equal; the booleans and userId are compared directly.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MedicineWindowOpenWebView)) return false;
        MedicineWindowOpenWebView o = (MedicineWindowOpenWebView) other;
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        if (!Intrinsics.areEqual(this.userName, o.userName)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (this.isSlideScreen != o.isSlideScreen) return false;
        if (this.userId != o.userId) return false;
        return this.isMe == o.isMe;
    }

    public final int hashCode() {
        // url is hashed without a null check, and the direct constructor rejects a null url.
        // userName and title fall back to 0 when null.
        int result = this.url.hashCode() * 31;
        result = (result + (this.userName != null ? this.userName.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = TransformOp.combineBoolean(result, this.isSlideScreen, 31);
        result = TransformOp.combineLong(this.userId, result, 31);
        result = Boolean.hashCode(this.isMe) + result;
        return result;
    }

    public final String toString() {
        return "MedicineWindowOpenWebView(url=" +
                this.url +
                ", userName=" +
                this.userName +
                ", title=" +
                this.title +
                ", isSlideScreen=" +
                this.isSlideScreen +
                ", userId=" +
                this.userId +
                ", isMe=" +
                this.isMe +
                ')';
    }

    /**
     * Serializer entry point: seen1 is a bit mask of the properties that were actually read.
     */
    public MedicineWindowOpenWebView(int seen1, long userId, String url, String userName, String title, boolean isSlideScreen, boolean isMe) {
        // 63 covers the six low bits, one per property. With seen1 = 63 the fields are stored.
        // With seen1 = 31 the masked value is 31, not 63, so the missing-field exception is raised
        // with this type's serializer descriptor.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, MedicineWindowOpenWebViewSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.url = url;
            this.userName = userName;
            this.title = title;
            this.isSlideScreen = isSlideScreen;
            this.userId = userId;
            this.isMe = isMe;
        }
    }

    /**
     * Only url is checked for null; userName and title may be null.
     */
    public MedicineWindowOpenWebView(long userId, String url, String userName, String title, boolean isSlideScreen, boolean isMe) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userName = userName;
        this.title = title;
        this.isSlideScreen = isSlideScreen;
        this.userId = userId;
        this.isMe = isMe;
    }
}
