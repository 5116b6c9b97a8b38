/*
 * Returns the shared ContactDetailSerializer instance, the same object on every call.
 */
package app.profile;

import serialization.KSerializer;

public final class ContactDetailCompanion {
    public final KSerializer serializer() {
        return ContactDetailSerializer.INSTANCE;
    }
}
