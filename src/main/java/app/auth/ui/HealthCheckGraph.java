/*
 * Serializable value that holds a URL, a user name, a user ID and the two flags isMe and
 * isSlideScreen, with equals, hashCode and toString based on those five fields. One constructor
 * builds it directly. The other takes a seen bit mask from deserialization and accepts it only
 * when all five field bits are set.
 */
package app.auth.ui;

import co.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import ge.MessageFormatter;

import n.ErrorFactory;

import yn.Serializable;

@Serializable
public final class HealthCheckGraph {

    public static final HealthCheckGraphCompanion Companion = new HealthCheckGraphCompanion();
    public final boolean isSlideScreen;

    public final String userId;

    public final String userName;

    public final String url;
    public final boolean isMe;

    public HealthCheckGraph(int seen, String url, String userName, boolean isMe, String userId, boolean isSlideScreen) {
        // 31 is binary 11111, one bit per field. If any field is missing, for example seen = 23
        // (10111, bit 8 clear), throwMissingFieldException is called, and the throw null after it
        // ensures this path ends in an exception even if that call returns.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, HealthCheckGraphSerializer.INSTANCE.d());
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
        if (!(obj instanceof HealthCheckGraph)) {
            return false;
        }
        HealthCheckGraph healthCheckGraph = (HealthCheckGraph) obj;
        return Intrinsics.areEqual(this.url, healthCheckGraph.url) && Intrinsics.areEqual(this.userName, healthCheckGraph.userName) && this.isMe == healthCheckGraph.isMe && Intrinsics.areEqual(this.userId, healthCheckGraph.userId) && this.isSlideScreen == healthCheckGraph.isSlideScreen;
    }

    @Override
    public final int hashCode() {
        // url is hashed without a null check, so a null url makes hashCode throw; a null userName
        // or userId adds 0 instead.
        int hashCode = this.url.hashCode() * 31;
        String name = this.userName;
        int combine = ErrorFactory.combine((hashCode + (name == null ? 0 : name.hashCode())) * 31, this.isMe, 31);
        String id = this.userId;
        return Boolean.hashCode(this.isSlideScreen) + ((combine + (id != null ? id.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthCheckGraph(url=");
        sb.append(this.url);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", isSlideScreen=");
        return MessageFormatter.finish(sb, this.isSlideScreen, ")");
    }

    /**
     * The parameter order differs from the field order: here userId comes before isMe.
     */
    public HealthCheckGraph(String url, String userName, String userId, boolean isMe, boolean isSlideScreen) {
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
