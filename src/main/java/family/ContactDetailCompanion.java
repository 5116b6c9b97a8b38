/*
 * Gives callers the single serializer instance for ContactDetail.
 */
package family;

import yn.KSerializer;

public final class ContactDetailCompanion {
    public final KSerializer serializer() {
        return ContactDetailSerializer.INSTANCE;
    }
}
