/*
 * Describes a serializable web-view destination: a required url plus the user it is opened for.
 * The public constructor always disables multiple windows. A second constructor, used when
 * decoding, takes every field together with a mask of which fields were present.
 */
package app.medicine;

import yn.Serializable;
import co.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MedicineWebView {
    public static final MedicineWebViewCompanion Companion = new MedicineWebViewCompanion();
    public final String url;
    public final Long userId;
    public final String userName;
    public final boolean isMe;
    public final boolean supportMultipleWindows;

    public MedicineWebView(Long userId, String url, String userName, boolean isMe) {
        // url is the only argument checked for null; userId and userName may be absent.
        Intrinsics.checkNotNullParameter(url, "url");
        this.userId = userId;
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.supportMultipleWindows = false;
    }

    public MedicineWebView(int seenMask, Long userId, String url, String userName, boolean isMe, boolean supportMultipleWindows) {
        // The class has five fields, and 31 has one bit for each. Example: a seenMask of 15 lacks
        // the fifth bit, so 15 & 31 = 15, which is not 31, and the missing-field exception is
        // raised instead of building a partial object.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, MedicineWebViewSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.supportMultipleWindows = supportMultipleWindows;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicineWebView)) {
            return false;
        }
        MedicineWebView medicineWebView = (MedicineWebView) obj;
        // Compares all five fields; supportMultipleWindows counts too, so a decoded instance with
        // it set never equals one built by the public constructor.
        return Intrinsics.areEqual(this.userId, medicineWebView.userId) && Intrinsics.areEqual(this.url, medicineWebView.url) && Intrinsics.areEqual(this.userName, medicineWebView.userName) && this.isMe == medicineWebView.isMe && this.supportMultipleWindows == medicineWebView.supportMultipleWindows;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long id = this.userId;
        // Combines the same five fields as equals, with a null userId or userName counted as 0.
        int hash = n.e0_2.d((id == null ? 0 : id.hashCode()) * 31, this.url, 31);
        String name = this.userName;
        return Boolean.hashCode(this.supportMultipleWindows) + n.e0_2.e((hash + (name != null ? name.hashCode() : 0)) * 31, this.isMe, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ge.p_2.q("MedicineWebView(userId=", this.userId, ", url=", this.url, ", userName=");
        ge.p_2.w(this.userName, ", isMe=", ", supportMultipleWindows=", builder, this.isMe);
        return ge.p_2.o(builder, this.supportMultipleWindows, ")");
    }
}
