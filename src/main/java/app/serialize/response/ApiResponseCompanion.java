/*
 * Static accessor that returns the shared ApiResponseSerializer singleton as a KSerializer.
 */
package app.serialize.response;

import serialization.KSerializer;

public final class ApiResponseCompanion {

    public final KSerializer serializer() {

        return ApiResponseSerializer.INSTANCE;
    }

}
