/*
 * Holds five route values, url, userName, isMe, userId and isSlideScreen, as an immutable
 * serializable record with value-based equals, hashCode and toString. The bitmask constructor is
 * the one RaldeNexDetailSerializer calls after decoding; the plain constructor is for direct
 * creation and insists that url is non-null.
 */
package raldenex;

import app.format.MessageFormatter;
import app.hashing.ErrorFactory;
import app.lang.Intrinsics;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.text.StringBuilders;

@Serializable2
public final class RaldeNexDetail {
    public static final RaldeNexDetailCompanion Companion = new RaldeNexDetailCompanion();

    public final String url;
    public final String userName;
    public final boolean isMe;
    public final Long userId;
    public final boolean isSlideScreen;

    /**
     * seen holds one bit per decoded field and 31 means all five are present. Example: seen = 27
     * (binary 11011) lacks the 4 bit for isMe, so the missing-field exception is raised with the
     * descriptor and no object is built.
     */
    public RaldeNexDetail(int seen, Long userId, String url, String userName, boolean isMe, boolean isSlideScreen) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, RaldeNexDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise fields are compared in declaration
        // order and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof RaldeNexDetail)) {
                return false;
            }
            RaldeNexDetail raldeNexDetail = (RaldeNexDetail) obj;
            if (!Intrinsics.areEqual(this.url, raldeNexDetail.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(userName, raldeNexDetail.userName)) {
                return false;
            }
            if (isMe != raldeNexDetail.isMe) {
                return false;
            }
            if (!Intrinsics.areEqual(userId, raldeNexDetail.userId)) {
                return false;
            }
            if (isSlideScreen != raldeNexDetail.isSlideScreen) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the order equals checks them; a null userName or
        // userId contributes 0, while url is hashed directly.
        int iHashCode = this.url.hashCode() * 31;
        String str = this.userName;
        int iHashCode2 = (ErrorFactory.hashBoolean((iHashCode + (str == null ? 0 : str.hashCode())) * 31, isMe, 31) + (userId == null ? 0 : userId.hashCode())) * 31;
        return Boolean.hashCode(isSlideScreen) + iHashCode2;
    }

    @Override
    public final String toString() {
        // Produces text of the form RaldeNexDetail(url=..., userName=..., isMe=..., userId=...,
        // isSlideScreen=...), with null fields printed as null.
        StringBuilder sbJ = StringBuilders.concat("RaldeNexDetail(url=", this.url, ", userName=", this.userName, ", isMe=");
        sbJ.append(this.isMe).append(", userId=").append(this.userId).append(", isSlideScreen=");
        return MessageFormatter.finish(sbJ, isSlideScreen, ")");
    }

    public RaldeNexDetail(String url, String userName, boolean isMe, Long userId, boolean isSlideScreen) {
        // Throws at once on a null url; userName and userId may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
