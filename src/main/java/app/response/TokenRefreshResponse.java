/*
 * Holds the access and refresh token pair from a serializable response. The constructor requires
 * both fields in the decoder's mask. equals, hashCode and toString cover both tokens in the same
 * order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import u.StringConcat;

@Serializable
public final class TokenRefreshResponse {
    public static final SerializerProviderE Companion = new SerializerProviderE();
    public final String accessToken;
    public final String refreshToken;

    public TokenRefreshResponse(String accessToken, int seen, String refreshToken) {
        super();
        // The mask is the second argument, between the two tokens. 3 needs bit 0 (accessToken) and
        // bit 1 (refreshToken); for example, seen=1 throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TokenRefreshResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenRefreshResponse)) {
            return false;
        } else {
            TokenRefreshResponse that = (TokenRefreshResponse)other;
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on both strings directly, so both tokens must be non-null. The result is
        // accessToken.hashCode()*31 + refreshToken.hashCode().
        int result = this.accessToken.hashCode();
        return result * 31 + this.refreshToken.hashCode();
    }

    public String toString() {
        return StringConcat.concat("TokenRefreshResponse(accessToken=", this.accessToken, ", refreshToken=", this.refreshToken, ")");
    }
}
