/*
 * Holds the five values url, userName, isMe, userId and isSlideScreen, with field-by-field
 * equality, hashing and a text form. HealthCheckTotalResultSerializer calls the first constructor
 * with a bitmask of the decoded fields. The second constructor is for direct use and takes its
 * arguments in a different order.
 */
package app.auth.ui;

import app.callbacks.ArgChecker;
import app.format.MessageFormatter;
import app.hash.ErrorFactory;
import app.text.StringConcat;

@yn.h_2
public final class HealthCheckTotalResult {
    public static final HealthCheckTotalResultCompanion Companion =
            new HealthCheckTotalResultCompanion();
    public final String url;
    public final String userName;
    public final boolean isMe;
    public final String userId;
    public final boolean isSlideScreen;

    public HealthCheckTotalResult(int flags, String url, String userName, boolean isMe,
                                  String userId, boolean isSlideScreen) {
        // 31 is binary 11111, one bit per field, so every field must have been decoded. For
        // example, flags 29 (userName missing) fails and goes to co.c1_2.j with the expected mask.
        if (31 != (flags & 31)) {
            co.c1_2.j(
                    flags, 31,
                    HealthCheckTotalResultSerializer.instance.d()
            );
            throw null;
        }

        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }

    /**
     * userId comes before isMe here, the reverse of the serializer's constructor.
     */
    public HealthCheckTotalResult(String url, String userName, String userId,
                                  boolean isMe, boolean isSlideScreen) {
        cn.k.e(url, "url");
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HealthCheckTotalResult)) {
            return false;
        }

        // Fields are compared in declaration order, and the first difference returns false.
        HealthCheckTotalResult other = (HealthCheckTotalResult) obj;
        if (!cn.k.a(this.url, other.url)) {
            return false;
        }

        if (!cn.k.a(this.userName, other.userName)) {
            return false;
        }

        if (this.isMe != other.isMe) {
            return false;
        }

        if (!cn.k.a(this.userId, other.userId)) {
            return false;
        }

        return this.isSlideScreen == other.isSlideScreen;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. url is hashed without a null check, so
        // it must be non-null, while a null userName or userId adds 0.
        int baseHash = this.url.hashCode() * 31;
        String userNameStr = this.userName;
        int nameHash = (userNameStr == null ? 0 : userNameStr.hashCode());
        baseHash += nameHash;
        baseHash *= 31;
        baseHash = ErrorFactory.combineHash(baseHash, this.isMe, 31);

        String idStr = this.userId;
        int idHash = (idStr != null ? idStr.hashCode() : 0);
        baseHash += idHash;
        baseHash *= 31;

        boolean slideVal = this.isSlideScreen;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(slideVal) + baseHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.start(
                "HealthCheckTotalResult(url=", this.url, ", userName=",
                this.userName, ", isMe="
        );
        // The isMe value is added at this step, after the ", isMe=" label written by start.
        ArgChecker.append(", userId=", this.userId, ", isSlideScreen=", sb, this.isMe);
        return MessageFormatter.finish(sb, this.isSlideScreen, ")");
    }
}
