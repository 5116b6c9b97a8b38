/*
 * Hands out the shared UserInfoSerializer singleton from serializer().
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class UserInfoSerializerAccessor {
    public final KSerializer serializer() {
        return UserInfoSerializer.INSTANCE;
    }
}
