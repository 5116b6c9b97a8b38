/*
 * Every call returns the single shared GetDeptResponseSerializer.INSTANCE.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetDeptResponseCompanion {
    public final KSerializer serializer() {
        return GetDeptResponseSerializer.INSTANCE;
    }
}
