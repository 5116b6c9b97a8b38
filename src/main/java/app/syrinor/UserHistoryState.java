/*
 * Immutable value holding a user name, an optional record and a parent flag, with equals, hashCode
 * and toString over all three; the name must be non-null.
 */
package app.syrinor;

import app.health.SyriNor;
import jvm.Intrinsics;

/**
 * Detail screen state; syriNor stays null until it is loaded.
 */
public final class UserHistoryState {

    public final String userName;
    public final SyriNor syriNor;
    public final boolean isParent;

    public UserHistoryState(String userName, SyriNor syriNor, boolean isParent)
    {
        // Throws NullPointerException on a null name before any field is set, which is why
        // SyriNorViewModel2 passes an empty string instead.
        userName.getClass();
        this.userName = userName;
        this.syriNor = syriNor;
        this.isParent = isParent;
    }
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof UserHistoryState))
        {
            return false;
        } else
        {
            obj = (UserHistoryState)obj;
            // All three fields must match for two states to be equal.
            return Intrinsics.areEqual(userName, ((UserHistoryState) (obj)).userName) && Intrinsics.areEqual(syriNor, ((UserHistoryState) (obj)).syriNor) && isParent == ((UserHistoryState) (obj)).isParent;
        }
    }
    @Override
    public final int hashCode()
    {
        // With j the name hash, i the record hash and p the flag hash, the result is p + (i + 31j)
        // * 31, wrapping on overflow.
        int j = userName.hashCode();
        SyriNor syrinor = syriNor;
        int i;
        if (syrinor == null)
        {
            i = 0;
        } else
        {
            i = syrinor.hashCode();
        }
        // A null syriNor hashes as 0, matching equals, which treats two nulls as equal.
        return Boolean.hashCode(isParent) + (i + j * 31) * 31;
    }
    @Override
    public final String toString()
    {
        // Prints the three fields under the label UiState.
        StringBuilder stringbuilder = new StringBuilder("UiState(userName=");
        stringbuilder.append(userName);
        stringbuilder.append(", syriNor=");
        stringbuilder.append(syriNor);
        stringbuilder.append(", isParent=");
        stringbuilder.append(isParent);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
