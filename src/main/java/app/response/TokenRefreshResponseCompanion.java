/*
 * Returns the single shared TokenRefreshResponseSerializer instance to any caller that needs this
 * serializer.
 */
package app.response;

import yn.KSerializer;

public final class TokenRefreshResponseCompanion {
    public final KSerializer serializer() {
        return TokenRefreshResponseSerializer.INSTANCE;
    }
}
