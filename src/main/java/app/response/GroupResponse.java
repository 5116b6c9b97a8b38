/*
 * Wraps a single group-name string with value equality, a hash and a text form. The constructor
 * accepts the name only when bit 0 of the decoder's presence mask is set.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GroupResponse {

    public static final GroupResponseCompanion Companion = new GroupResponseCompanion();

    public final String groupname;

    /**
     * Only bit 0 of seen is checked. seen = 3 passes, while seen = 2 fails and construction does
     * not complete.
     */
    public GroupResponse(int seen, String groupname) {
        if (1 != (seen & 1)) {
            co.c1_2.j(seen, 1, GroupResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.groupname = groupname;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupResponse)) {
            return false;
        }
        GroupResponse other = (GroupResponse) o;
        if (!Intrinsics.areEqual(this.groupname, other.groupname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls groupname.hashCode() directly, so a null name makes this throw
        // NullPointerException. equals, by contrast, handles null through areEqual.
        return this.groupname.hashCode();
    }

    @Override
    public final String toString() {
        return n.e0_2.o("GroupResponse(groupname=", this.groupname, ")");
    }
}
