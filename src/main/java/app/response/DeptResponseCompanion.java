/*
 * Returns the shared DeptResponseSerializer singleton whenever a serializer for this response is
 * requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class DeptResponseCompanion {
    public final KSerializer serializer() {
        return DeptResponseSerializer.INSTANCE;
    }
}
