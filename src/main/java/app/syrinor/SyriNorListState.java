/*
 * Holds a list screen's state: four inputs that are passed in and four flags that the constructor
 * derives from them once. equals, hashCode, toString and copy work on the inputs alone, which
 * stays consistent because equal inputs always yield equal flags. copy rebuilds through the
 * constructor, so the flags are recomputed for the new inputs.
 */
package app.syrinor;

import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import java.util.List;
import jvm.Intrinsics;
import util.HashCodes;

public final class SyriNorListState {

    public final boolean isLoading;
    public final UserParcelable member;
    public final List syriNorList;
    public final int year;
    public final boolean showEmptyState;
    public final boolean showAd;
    public final boolean hideAd;
    public final boolean isRecent;

    public SyriNorListState(boolean isLoading, UserParcelable member, List syriNorList, int year)
    {
        this.isLoading = isLoading;
        this.member = member;
        this.syriNorList = syriNorList;
        this.year = year;
        boolean recent = false;
        boolean computed;
        boolean hidden;
        // Empty and still loading gives false; empty and done loading gives true; a null list
        // throws here.
        if (syriNorList.isEmpty() && !isLoading)
            computed = true;
        else
            computed = false;
        showEmptyState = computed;
        // computed is true for Me or a child OtherUserItem, and a null member matches neither
        // test.
        if (member instanceof Me)
            computed = true;
        else
        if ((member instanceof OtherUserItem) && ((OtherUserItem)member).isChild)
            computed = true;
        else
            computed = false;
        // After the flip, showAd is true for every other member, a null member included.
        computed ^= true;
        showAd = computed;
        // hideAd always ends up as the opposite of showAd.
        if (!computed)
            hidden = true;
        else
            hidden = false;
        hideAd = hidden;
        // The test is strictly greater: 2015 gives false and 2016 gives true.
        if (year > 2015)
            recent = true;
        isRecent = recent;
    }

    /**
     * mask 1, 2, 4 and 8 keep isLoading, member, syriNorList and year from state; mask 0
     * takes every argument.
     */
    public static SyriNorListState copy(SyriNorListState state, boolean isLoading, UserParcelable member, List syriNorList, int year, int mask)
    {
        // Each set bit in mask takes that value from the given state instead of the argument.
        if ((mask & 1) != 0)
            isLoading = state.isLoading;
        if ((mask & 2) != 0)
            member = state.member;
        if ((mask & 4) != 0)
            syriNorList = state.syriNorList;
        year = (mask & 8) != 0 ? state.year : year;
        // Throws on a null state, including mask 0, where no field was read from it.
        state.getClass();
        // The list must be non-null after masking, since the constructor calls isEmpty on it.
        Intrinsics.checkNotNullParameter(syriNorList, "syriNorList");
        return new SyriNorListState(isLoading, member, syriNorList, year);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof SyriNorListState))
        {
            return false;
        } else
        {
            obj = (SyriNorListState)obj;
            return isLoading == ((SyriNorListState) (obj)).isLoading && Intrinsics.areEqual(member, ((SyriNorListState) (obj)).member) && Intrinsics.areEqual(syriNorList, ((SyriNorListState) (obj)).syriNorList) && year == ((SyriNorListState) (obj)).year;
        }
    }

    @Override
    public final int hashCode()
    {
        int i = Boolean.hashCode(isLoading) * 31;
        UserParcelable member = this.member;
        int j;
        if (member == null)
            j = 0;
        else
            j = member.hashCode();
        // A null member contributes 0 before the list is mixed in.
        j = HashCodes.combine((i + j) * 31, 31, syriNorList);
        return Integer.hashCode(year) + j;
    }

    @Override
    public final String toString()
    {
        // Prints only the four inputs, under the label UiState.
        return (new StringBuilder("UiState(isLoading=")).append(isLoading).append(", member=").append(member).append(", syriNorList=").append(syriNorList).append(", year=").append(year).append(")").toString();
    }
}
