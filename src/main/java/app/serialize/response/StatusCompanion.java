/*
 * Static accessor that returns the shared StatusSerializer singleton as a KSerializer.
 */
package app.serialize.response;

import serialization.KSerializer;

public final class StatusCompanion {

    public final KSerializer serializer() {

        return StatusSerializer.INSTANCE;
    }

}
