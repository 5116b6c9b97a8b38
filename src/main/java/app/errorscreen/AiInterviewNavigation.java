/*
 * Immutable value describing an AI-interview app-link target: a url, a user id, an isMe flag and
 * optional tid and gid strings. equals, hashCode and toString all cover the same five fields. Two
 * instances with equal values therefore compare and hash alike, so UiState snapshots holding one
 * in navigateAppLink compare by value.
 */
package app.errorscreen;

import kotlin.jvm.internal.Intrinsics;

import n.ErrorFactory;

import u.StringBuilders;

public final class AiInterviewNavigation implements AppLinkNavigation {
    public final String gid;
    public final boolean isMe;
    public final String tid;
    public final long userId;
    public final String url;

    public AiInterviewNavigation(String str, long j, boolean z, String str2, String str3) {
        this.url = str;
        this.userId = j;
        this.isMe = z;
        this.tid = str2;
        this.gid = str3;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AiInterviewNavigation) && Intrinsics.areEqual(this.url, ((AiInterviewNavigation) obj).url) && this.userId == ((AiInterviewNavigation) obj).userId && this.isMe == ((AiInterviewNavigation) obj).isMe && Intrinsics.areEqual(this.tid, ((AiInterviewNavigation) obj).tid) && Intrinsics.areEqual(this.gid, ((AiInterviewNavigation) obj).gid));
    }

    public final int hashCode() {
        // Seeds the hash with url's hash times 31, folds userId and then isMe in through the
        // ErrorFactory helpers, and adds tid and gid with a null counted as 0.
        int hash = ErrorFactory.hashBoolean(ErrorFactory.hashLong(this.userId, this.url.hashCode() * 31, 31), this.isMe, 31);
        String str = this.tid;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.gid;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiInterview(url=");
        sb.append(this.url);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", tid=");
        sb.append(this.tid);
        return StringBuilders.appendAndClose(sb, ", gid=", this.gid, ")");
    }
}
