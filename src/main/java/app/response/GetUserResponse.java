/*
 * Holds one UserInfo decoded by GetUserResponseSerializer; equality, hash and text form all come
 * from that value.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import yn.Serializable;

@Serializable
public final class GetUserResponse {
    public static final GetUserResponseCompanion Companion = new GetUserResponseCompanion();
    public final UserInfo user;

    /**
     * Needs bit 0 of seen; seen 0 calls throwMissingField, and throw null closes the branch if
     * that call returns.
     */
    public GetUserResponse(int seen, UserInfo user) {
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingField(seen, 1, GetUserResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.user = user;
        }
    }

    public final boolean equals(Object ex) {
        if (this == ex) {
            return true;
        } else {
            // areEqual compares the two user values; any argument that is not a GetUserResponse
            // gives false.
            return ex instanceof GetUserResponse ? Intrinsics.areEqual(this.user, ((GetUserResponse)ex).user) : false;
        }
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    public final String toString() {
        return "GetUserResponse(user=" + this.user + ")";
    }
}
