/*
 * Holds five values (a url, an optional userName and userId, and the isMe and isSlideScreen flags)
 * and compares, hashes and prints them as a value type. It has two constructors. The five-argument
 * one is for direct use. The mask-taking one is what HealthCheckEditSerializer calls after reading
 * the fields in whatever order they arrive; Companion hands out that serializer.
 */
package app.auth.ui;

import app.callbacks.q_2;

import cn.k;

import co.c1_2;

import ge.p_2;

import n.e0_2;

import yn.h_2;

/**
 * 健診の編集
 */
@h_2
public final class HealthCheckEdit {
    public static final HealthCheckEditCompanion Companion = new HealthCheckEditCompanion();
    public final boolean isMe;
    public final boolean isSlideScreen;
    public final String url;
    public final String userId;
    public final String userName;

    /**
     * The mask 31 covers bits 1, 2, 4, 8 and 16, one per field in serializer index order. For
     * example, 27 lacks bit 4 (isMe), so it fails the check and no object is built.
     */
    public HealthCheckEdit(int seenMask, String url, String userName, boolean isMe, String userId, boolean isSlideScreen) {
        // all five fields are required
        if (31 != (seenMask & 31)) {
            c1_2.j(seenMask, 31, HealthCheckEditSerializer.INSTANCE.d());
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckEdit)) {
            return false;
        }
        HealthCheckEdit healthCheckEdit = (HealthCheckEdit) obj;
        // Fields are checked in the order url, userName, isMe, userId, isSlideScreen, and the
        // first difference ends the comparison with false.
        if (!k.a(this.url, healthCheckEdit.url)) {
            return false;
        }
        if (!k.a(this.userName, healthCheckEdit.userName)) {
            return false;
        }
        if (this.isMe != healthCheckEdit.isMe) {
            return false;
        }
        if (k.a(this.userId, healthCheckEdit.userId) && this.isSlideScreen == healthCheckEdit.isSlideScreen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // url is dereferenced without a null check, so it must be non-null here. A null userName
        // or userId contributes 0 instead, and the running total is multiplied by 31 between
        // fields.
        int hashCode = this.url.hashCode() * 31;
        String userName = this.userName;
        int userNameHash;
        if (userName == null) {
            userNameHash = 0;
        } else {
            userNameHash = userName.hashCode();
        }
        int combined = e0_2.e((hashCode + userNameHash) * 31, this.isMe, 31);
        String userId = this.userId;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        } else {
            userIdHash = userId.hashCode();
        }
        return Boolean.hashCode(this.isSlideScreen) + (combined + userIdHash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthCheckEdit(url=");
        sb.append(this.url);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isMe=");
        q_2.u(", userId=", this.userId, ", isSlideScreen=", sb, this.isMe);
        return p_2.o(sb, this.isSlideScreen, ")");
    }

    /**
     * The argument order here puts userId before isMe, unlike the mask constructor. Because
     * userName and userId are both Strings, swapping them by mistake still compiles.
     */
    public HealthCheckEdit(String url, String userName, String userId, boolean isMe, boolean isSlideScreen) {
        k.e(url, "url");
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
