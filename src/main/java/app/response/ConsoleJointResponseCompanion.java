/*
 * Returns the shared ConsoleJointResponseSerializer instance used for ConsoleJointResponse values.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class ConsoleJointResponseCompanion {
    public final KSerializer serializer() {
        return ConsoleJointResponseSerializer.INSTANCE;
    }
}
