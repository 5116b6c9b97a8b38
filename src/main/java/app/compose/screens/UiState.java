/*
 * Immutable Parcelable snapshot of the my-karte tab: the selected member, the member list, the tab
 * items, the selected tab, two flags and an optional selected id. The constructor derives
 * selectedTabIndex from the tab list, and copy$default builds changed copies under a bit mask.
 * equals, hashCode, toString and writeToParcel cover the seven constructor values, not the derived
 * index. Reading back goes through the creator in CREATOR, which must read fields in the order
 * writeToParcel writes them.
 */
package app.compose.screens;

import android.os.Parcel;
import android.os.Parcelable;

import errors.ErrorFactory;

import hashing.HashCombiner;

import app.health.UserParcelable;
import app.health.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import parcels.ParcelCreator;

import app.parse.StringUtils2;

public final class UiState implements Parcelable {
    public static final Parcelable.Creator<UiState> CREATOR = new ParcelCreator(6);
    public final UserParcelable selectedMember;
    public final boolean showSelectMember;
    public final List tabItems;
    public final DateItem selectedTab;
    public final List userList;
    public final boolean isSwipeScrolling;
    public final Long selectedId;
    /**
     * Position of selectedTab in tabItems, or -1 when the tab is absent. For example, tabs [A, B,
     * C] with selectedTab C give 2.
     */
    public final int selectedTabIndex;

    public UiState(UserParcelable userParcelable, List userList, List tabItems, boolean showSelectMember, DateItem selectedTab, boolean isSwipeScrolling, Long l) {
        Intrinsics.checkNotNullParameter(userList, "userList");
        Intrinsics.checkNotNullParameter(tabItems, "tabItems");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        this.selectedMember = userParcelable;
        this.userList = userList;
        this.tabItems = tabItems;
        this.showSelectMember = showSelectMember;
        this.selectedTab = selectedTab;
        this.isSwipeScrolling = isSwipeScrolling;
        this.selectedId = l;
        // Computed once here. Because copies also go through this constructor, the index always
        // matches the new tabItems and selectedTab.
        this.selectedTabIndex = tabItems.indexOf(selectedTab);
    }

    // Each set bit in i takes the value from uiState instead of the argument.
    public static UiState copy$default(UiState uiState, UserParcelable userParcelable, List list, ArrayList arrayList, boolean z, DateItem dateItem, boolean z2, Long l, int i) {
        // Bits in order: 1 selectedMember, 2 userList, 4 tabItems, 8 showSelectMember, 16
        // selectedTab, 32 isSwipeScrolling, 64 selectedId. For example, mask 16 keeps only the
        // current selectedTab and takes every other value from the arguments.
        if ((i & 1) != 0) {
            userParcelable = uiState.selectedMember;
        }
        if ((i & 2) != 0) {
            list = uiState.userList;
        }
        List tabItems = arrayList;
        if ((i & 4) != 0) {
            tabItems = uiState.tabItems;
        }
        if ((i & 8) != 0) {
            z = uiState.showSelectMember;
        }
        if ((i & 16) != 0) {
            dateItem = uiState.selectedTab;
        }
        if ((i & 32) != 0) {
            z2 = uiState.isSwipeScrolling;
        }
        if ((i & 64) != 0) {
            l = uiState.selectedId;
        }
        DateItem dateItem2 = dateItem;
        Long l2 = l;
        // Null checks run after merging, so a null argument is accepted only when its bit is set.
        // A null list with bit 2 clear throws here.
        Intrinsics.checkNotNullParameter(list, "userList");
        Intrinsics.checkNotNullParameter(tabItems, "tabItems");
        Intrinsics.checkNotNullParameter(dateItem2, "selectedTab");
        return new UiState(userParcelable, list, tabItems, z, dateItem2, z2, l2);
    }

    public final String getMemberName() {
        UserProfile user;
        String fullName;
        UserParcelable userParcelable = this.selectedMember;
        // A null member, a null user or a null full name all fall back to the empty string before
        // the space replacement.
        fullName = (userParcelable == null || (user = userParcelable.getUser()) == null) ? null : user.getFullName();
        return StringUtils2.replace(fullName == null ? "" : fullName, " ", "");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the seven constructor values. selectedTabIndex is derived from them, so leaving it
     * out cannot change the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (!Intrinsics.areEqual(this.selectedMember, uiState.selectedMember)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userList, uiState.userList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabItems, uiState.tabItems)) {
            return false;
        }
        if (this.showSelectMember != uiState.showSelectMember) {
            return false;
        }
        if (this.selectedTab != uiState.selectedTab) {
            return false;
        }
        if (this.isSwipeScrolling != uiState.isSwipeScrolling) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedId, uiState.selectedId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 as the multiplier and using 0 for a
     * null selectedMember or selectedId, so equal states give equal hashes.
     */
    @Override
    public final int hashCode() {
        UserParcelable userParcelable = this.selectedMember;
        int iHashCode = ErrorFactory.combine(HashCombiner.combine(HashCombiner.combine((userParcelable == null ? 0 : userParcelable.hashCode()) * 31, 31, this.userList), 31, this.tabItems), this.showSelectMember, 31);
        int iCombine = ErrorFactory.combine((this.selectedTab.hashCode() + iHashCode) * 31, this.isSwipeScrolling, 31);
        Long l = this.selectedId;
        return iCombine + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UiState(selectedMember=" + this.selectedMember + ", userList=" + this.userList + ", tabItems=" + this.tabItems + ", showSelectMember=" + this.showSelectMember + ", selectedTab=" + this.selectedTab + ", isSwipeScrolling=" + this.isSwipeScrolling + ", selectedId=" + this.selectedId + ")";
    }

    /**
     * Write order: member; user count, then each user; tab count, then each tab's name;
     * showSelectMember as 0 or 1; the selectedTab name; isSwipeScrolling as 0 or 1; then the id
     * block.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.selectedMember, flags);
        List list = this.userList;
        dest.writeInt(list.size());
        for (Parcelable next : (List<Parcelable>) list) {
            dest.writeParcelable(next, flags);
        }
        List list1 = this.tabItems;
        dest.writeInt(list1.size());
        // Tabs are written by enum name, so reading the parcel back needs a DateItem constant with
        // the same name.
        for (DateItem next2 : (List<DateItem>) list1) {
            dest.writeString(next2.name());
        }
        dest.writeInt(this.showSelectMember ? 1 : 0);
        dest.writeString(this.selectedTab.name());
        dest.writeInt(this.isSwipeScrolling ? 1 : 0);
        Long l = this.selectedId;
        // A 0 or 1 marker comes before the id, so null can be told apart from any long. For
        // example, id 5 writes 1 and then 5.
        if (l == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l.longValue());
        }
    }
}
