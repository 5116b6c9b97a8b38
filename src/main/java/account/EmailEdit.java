/*
 * Serializable route argument carrying one mail address, with value equality on that address.
 */
package account;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EmailEdit {
    public static final EmailEditCompanion Companion = new EmailEditCompanion();
    public final String mailAddress;

    /**
     * Used by deserialization: bit 0 of seen0 marks mailAddress as read. If it is clear, for
     * example seen0 = 0, the missing-field exception is thrown instead of building the object.
     */
    public EmailEdit(int seen0, final String mailAddress) {
        if (1 != (seen0 & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, EmailEditSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mailAddress = mailAddress;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof EmailEdit && Intrinsics.areEqual(this.mailAddress, ((EmailEdit)o).mailAddress));
    }
    
    @Override
    public final int hashCode() {
        // Dereferences mailAddress, so an instance built with null fails here.
        return this.mailAddress.hashCode();
    }
    
    @Override
    public final String toString() {
        return "EmailEdit(mailAddress=" + this.mailAddress + ")";
    }

    public EmailEdit(final String mailAddress) {
        this.mailAddress = mailAddress;
    }
}
