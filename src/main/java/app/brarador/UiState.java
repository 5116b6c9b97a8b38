/*
 * Holds the state used by DoctorListViewModel: a member, a list and a loading flag, plus three
 * values worked out from them once in the constructor. copy$default always goes through the
 * constructor, so the derived values are recomputed from whichever fields it keeps or replaces.
 */
package app.brarador;

import java.util.List;

import app.callbacks.ArgChecker;
import app.health.UserParcelable;
import app.health.UserProfile;
import util.MessageFormatter;

/**
 * memberName, hasMemberEmail and isBraraDorListEmpty are derived in the constructor and not
 * stored inputs; equals, hashCode and copy use only member, list and isLoading.
 */
public final class UiState {
    public final boolean hasMemberEmail;
    public final boolean isLoading;
    public final boolean isBraraDorListEmpty;
    public final List braraDorList;
    public final UserParcelable member;
    public final String memberName;

    public UiState(List list, UserParcelable userParcelable, boolean isLoading) {
        UserProfile user;
        String fullName;
        cn.k.e(list, "braraDorList");
        this.member = userParcelable;
        this.braraDorList = list;
        this.isLoading = isLoading;
        // memberName becomes "" when the member, its user, or the user's full name is null;
        // otherwise it is that full name.
        if (userParcelable == null || (user = userParcelable.getUser()) == null || (fullName = user.getFullName()) == null) {
            fullName = "";
        }
        this.memberName = fullName;
        UserProfile memberUser;
        String str;
        if (userParcelable != null && (memberUser = userParcelable.getUser()) != null) {
            str = memberUser.insCardImagePath;
        } else {
            str = null;
        }
        // hasMemberEmail is true only for a non-null, non-empty insCardImagePath. A null member or
        // user, or a path of "", yields false.
        this.hasMemberEmail = (str == null || str.length() == 0) ? false : true;
        this.isBraraDorListEmpty = list.isEmpty();
    }

    /**
     * A set mask bit keeps the current field: 1 for member, 2 for list, 4 for isLoading. For
     * example, mask 6 with a new member keeps the list and the loading flag and replaces only the
     * member.
     */
    public static UiState copy$default(UiState uiState, UserParcelable member, List list, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            member = uiState.member;
        }
        if ((mask & 2) != 0) {
            list = uiState.braraDorList;
        }
        boolean loading = (mask & 4) != 0 ? uiState.isLoading : isLoading;
        cn.k.e(list, "braraDorList");
        return new UiState(list, member, loading);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return cn.k.a(this.member, uiState.member) && cn.k.a(this.braraDorList, uiState.braraDorList) && this.isLoading == uiState.isLoading;
    }

    public int hashCode() {
        int hashCode;
        UserParcelable userParcelable = this.member;
        if (userParcelable == null) {
            hashCode = 0;
        } else {
            hashCode = userParcelable.hashCode();
        }
        // The member hash, or 0 when member is null, is multiplied by 31 before being combined
        // with the list, and the Boolean hash of isLoading is added last.
        return Boolean.hashCode(this.isLoading) + ArgChecker.combine(hashCode * 31, 31, this.braraDorList);
    }

    public String toString() {
        UserParcelable userParcelable = this.member;
        List list = this.braraDorList;
        boolean isLoading = this.isLoading;
        StringBuilder sb = new StringBuilder("UiState(member=");
        sb.append(userParcelable);
        sb.append(", braraDorList=");
        sb.append(list);
        sb.append(", isLoading=");
        return MessageFormatter.format(sb, isLoading, ")");
    }
}
