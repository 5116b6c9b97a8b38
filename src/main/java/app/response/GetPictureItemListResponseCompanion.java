/*
 * Returns the shared GetPictureItemListResponseSerializer.INSTANCE, so every call yields the same
 * serializer object.
 */
package app.response;

import serialization.KSerializer;

public final class GetPictureItemListResponseCompanion {
    public final KSerializer serializer() {
        return GetPictureItemListResponseSerializer.INSTANCE;
    }
}
