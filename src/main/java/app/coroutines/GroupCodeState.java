/*
 * Immutable pair of a group code and a group name, plus a display label derived once in the
 * constructor; equality, hashing and the text form use only the code and the name.
 */
package app.coroutines;

import jvm.Intrinsics;

import strings.StringConcat;

public final class GroupCodeState {
    public final String groupCode;
    public final String groupName;
    public final String displayName;

    public GroupCodeState(String str, String str2) {
        this.groupCode = str;
        this.groupName = str2;
        // The label appears only for a non-empty code: code "A1" with name "Team" gives "Team
        // [A1]", while an empty code gives "" whatever the name.
        this.displayName = str.length() > 0 ? str2 + " [" + str + "]" : "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupCodeState)) {
            return false;
        }
        GroupCodeState groupCodeState = (GroupCodeState) obj;
        if (!Intrinsics.areEqual(this.groupCode, groupCodeState.groupCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, groupCodeState.groupName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.groupName.hashCode() + (this.groupCode.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.join("UiState(groupCode=", this.groupCode, ", groupName=", this.groupName, ")");
    }
}
