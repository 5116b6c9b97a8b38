/*
 * Holds a single name decoded by DeptResponseSerializer; equality, hash and text form depend only
 * on that name. The constructor takes the presence mask and throws when name was not present.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import yn.Serializable;

@Serializable
public final class DeptResponse {
    public static final DeptResponseCompanion Companion = new DeptResponseCompanion();
    public final String name;

    /**
     * Bit 0 of seen marks name as present: seen 0 fails and seen 1 succeeds.
     */
    public DeptResponse(int seen, String name) {
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingField(seen, 1, DeptResponseSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns; throw null keeps the final field from
            // being left unassigned.
            throw null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object ex) {
        if (this == ex) {
            return true;
        } else {
            if (ex instanceof DeptResponse) {
                if (Intrinsics.areEqual(this.name, ((DeptResponse)ex).name)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("DeptResponse(name=", this.name, ")");
    }
}
