/*
 * Immutable value holding a url, an optional user name, an optional Long user id and two flags,
 * with field-wise equality, hashing and a text form; HealthCheckDetailSerializer converts it. The
 * mask constructor takes userId before url, while the code constructor takes it after isMe.
 */
package app.auth.ui;

import kotlin.jvm.internal.Intrinsics;

import co.c1_2;

import common.ErrorFactory;

import format.MessageFormatter;

import text.ToStringHelper;

import yn.Serializable;

@Serializable
public final /* data */ class HealthCheckDetail {
    public static final HealthCheckDetailCompanion Companion = new HealthCheckDetailCompanion();
    public final Long userId;
    public final String url;
    public final String userName;
    public final boolean isMe;
    public final boolean isSlideScreen;

    /**
     * All five bits must be set (31). Example: a mask of 23 lacks 8, the userId bit, so c1_2.j is
     * called and throw null ensures construction never completes.
     */
    public HealthCheckDetail(int seenMask, Long userId, String url, String userName, boolean isMe, boolean isSlideScreen) {
        if (31 != (seenMask & 31)) {
            c1_2.j(seenMask, 31, HealthCheckDetailSerializer.INSTANCE.getDescriptor());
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
        if (!(obj instanceof HealthCheckDetail)) {
            return false;
        }
        HealthCheckDetail healthCheckDetail = (HealthCheckDetail) obj;
        if (!Intrinsics.areEqual(this.url, healthCheckDetail.url)) {
            return false;
        }
        String str = this.userName;
        String str2 = healthCheckDetail.userName;
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        if (this.isMe != healthCheckDetail.isMe) {
            return false;
        }
        Long l = this.userId;
        Long l2 = healthCheckDetail.userId;
        // The Long ids compare by equals, so equal values held in different Long objects match,
        // and two nulls also match.
        if (l != null ? l.equals(l2) : l2 == null) {
            return this.isSlideScreen == healthCheckDetail.isSlideScreen;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash; a null userName or
        // userId adds 0.
        int result = this.url.hashCode() * 31;
        String str = this.userName;
        int combined = ErrorFactory.hashWithBoolean((result + (str == null ? 0 : str.hashCode())) * 31, this.isMe, 31);
        Long l = this.userId;
        return Boolean.hashCode(this.isSlideScreen) + ((combined + (l != null ? l.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringHelper.start("HealthCheckDetail(url=", this.url, ", userName=", this.userName, ", isMe=");
        builder.append(this.isMe);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", isSlideScreen=");
        return MessageFormatter.finish(builder, this.isSlideScreen, ")");
    }

    /**
     * url must be non-null; userName and userId may be null.
     */
    public HealthCheckDetail(String url, String userName, boolean isMe, Long userId, boolean isSlideScreen) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
