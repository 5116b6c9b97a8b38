package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Hands callers the SetPictureResponseSerializer singleton through serializer().
 */
public final class SetPictureResponseCompanion {

    public final KSerializer serializer() {
        return SetPictureResponseSerializer.INSTANCE;
    }
}
