/*
 * Holds an access and refresh token pair. The constructor requires both to have been supplied, and
 * equality, hashing and text form all use both tokens.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import u.ConcatHelper;
import yn.Serializable;

@Serializable
public final class ChangePasswordResponse {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String accessToken;
    public final String refreshToken;

    public ChangePasswordResponse(String accessToken, int seenMask, String refreshToken) {
        // Mask 3 requires bits 1 and 2 together. With seenMask 1, for example, 1 & 3 = 1, so the
        // missing-field helper is called with the descriptor of ChangePasswordResponseSerializer.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenMask,
                    3,
                    ChangePasswordResponseSerializer.INSTANCE.getDescriptor());
            // This line runs only if the helper returns, and throwing null then raises a
            // NullPointerException, so no instance is built with a token missing.
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordResponse)) {
            return false;
        }
        ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) other;
        if (!Intrinsics.areEqual(this.accessToken, changePasswordResponse.accessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.refreshToken, changePasswordResponse.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both tokens directly, so both must be non-null here, whereas equals
        // accepts nulls through areEqual.
        return refreshToken.hashCode() + (accessToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ConcatHelper.concat("ChangePasswordResponse(accessToken=", this.accessToken, ", refreshToken=", this.refreshToken, ")");
    }
}
