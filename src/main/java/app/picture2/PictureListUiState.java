/*
 * Holds one immutable snapshot of the picture list screen: the member, the service names, the
 * picture entries, the selected year, the picture type and the loading flag, plus three flags that
 * the constructor derives from them. A new snapshot comes from copy, whose bit mask decides which
 * fields come from the old snapshot and which come from the arguments. Type can only be set
 * through the constructor.
 */
package app.picture2;

import java.time.LocalDate;
import java.util.List;

import app.health.UserParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListUiState {
    public final UserParcelable member;
    public final List serviceNameList;
    public final List pictureInfoList;
    public final int year;
    public final int type;
    public final boolean isLoading;
    /**
     * These three flags are computed once in the constructor from the stored values and are left
     * out of equals, hashCode and toString.
     */
    public final boolean isPictureListEmpty;
    public final boolean isAfter2015;
    public final boolean isPastYear;

    public PictureListUiState(final UserParcelable member, final List serviceNameList, final List pictureInfoList, final int year, final int type, final boolean isLoading) {
        super();
        // Only pictureInfoList is null-checked here; member may be null, as the list view model's
        // initial state passes it.
        Intrinsics.checkNotNullParameter(pictureInfoList, "pictureInfoList");
        this.member = member;
        this.serviceNameList = serviceNameList;
        this.pictureInfoList = pictureInfoList;
        this.year = year;
        this.type = type;
        this.isLoading = isLoading;
        isPictureListEmpty = pictureInfoList.isEmpty();
        // The comparison is strict: year 2015 gives false and 2016 gives true.
        isAfter2015 = year > 2015;
        // Compared with the system clock's year at construction, so a snapshot built for the
        // current year reads false and keeps that value even after the calendar year changes.
        isPastYear = year < LocalDate.now().getYear();
    }

    // Each field whose bit is set in mask is taken from state; type always is.
    public static PictureListUiState copy(final PictureListUiState state, final UserParcelable member, final List serviceNameList, final List pictureInfoList, final int year, final boolean isLoading, final int mask) {
        // Example: mask 0x2B (1+2+8+0x20) keeps member, serviceNameList, year and isLoading from
        // state and takes pictureInfoList from the argument; bit 0x10 is never read.
        UserParcelable newMember = (mask & 1) != 0 ? state.member : member;
        List newServiceNameList = (mask & 2) != 0 ? state.serviceNameList : serviceNameList;
        List newPictureInfoList = (mask & 4) != 0 ? state.pictureInfoList : pictureInfoList;
        int newYear = (mask & 8) != 0 ? state.year : year;
        int newType = state.type;
        boolean newIsLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        // The checks run on the values the mask picked, so a null list argument is rejected only
        // when its bit is clear.
        Intrinsics.checkNotNullParameter(newServiceNameList, "serviceNameList");
        Intrinsics.checkNotNullParameter(newPictureInfoList, "pictureInfoList");
        return new PictureListUiState(newMember, newServiceNameList, newPictureInfoList, newYear, newType, newIsLoading);
    }

    @Override
    public final int hashCode() {
        // A null member contributes 0; the same six fields are combined here as equals compares,
        // with the usual multiply-by-31 step.
        int result = member == null ? 0 : member.hashCode();
        result = result * 31 + serviceNameList.hashCode();
        result = result * 31 + pictureInfoList.hashCode();
        result = result * 31 + Integer.hashCode(year);
        result = result * 31 + Integer.hashCode(type);
        return result * 31 + Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "UiState(member=" + member + ", serviceNameList=" + serviceNameList + ", pictureInfoList=" + pictureInfoList + ", year=" + year + ", type="
                + type + ", isLoading=" + isLoading + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureListUiState)) {
            return false;
        }
        PictureListUiState state = (PictureListUiState) other;
        if (!Intrinsics.areEqual(member, state.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceNameList, state.serviceNameList)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureInfoList, state.pictureInfoList)) {
            return false;
        }
        if (year != state.year) {
            return false;
        }
        if (type != state.type) {
            return false;
        }
        return isLoading == state.isLoading;
    }
}
