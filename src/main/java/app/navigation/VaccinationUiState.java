/*
 * Holds the vaccination screen's state as an immutable value: seven inputs set by the constructor,
 * plus five fields derived from them at construction. copy builds a new state in which each set
 * mask bit keeps the old input and each clear bit takes the argument. The constructor then
 * recomputes every derived field. equals and hashCode use only the seven inputs, so states with
 * equal inputs are equal even if hasNextYear was computed in different calendar years.
 */
package app.navigation;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ArgChecker;
import app.checks.NullChecks;
import app.format.MessageFormatter;
import app.hash.ErrorFactory;
import app.health.UserParcelable;
import app.health.UserProfile;

public final class VaccinationUiState {

    public final UserParcelable member;
    public final List vaccineHistoryList;
    public final int year;
    public final boolean shouldShowSelectRegisterActionBottomSheet;
    public final boolean shouldShowFenraLiaWebBrowser;
    public final String onetimeKey;
    public final boolean isLoading;
    public final String memberName;
    /**
     * The four fields from here on, plus memberName above, are derived in the constructor and
     * never passed in.
     */
    public final boolean isVaccineHistoryEmpty;
    public final boolean hasPreviousYear;
    public final boolean hasNextYear;
    public final String onetimeKeyQuery;

    public VaccinationUiState(UserParcelable member, List vaccineHistoryList, int year, boolean shouldShowSelectRegisterActionBottomSheet, boolean shouldShowFenraLiaWebBrowser, String onetimeKey, boolean isLoading) {
        String fullName;
        // The list is the one input that must be non-null; member and onetimeKey may be null.
        NullChecks.checkParameter(vaccineHistoryList, "vaccineHistoryList");
        this.member = member;
        this.vaccineHistoryList = vaccineHistoryList;
        this.year = year;
        this.shouldShowSelectRegisterActionBottomSheet = shouldShowSelectRegisterActionBottomSheet;
        this.shouldShowFenraLiaWebBrowser = shouldShowFenraLiaWebBrowser;
        this.onetimeKey = onetimeKey;
        this.isLoading = isLoading;
        UserProfile profile = member != null ? member.getUser() : null;
        // A null member, a member with no profile, or a profile with no full name all yield an
        // empty string, so memberName is never null.
        this.memberName = (profile == null || (fullName = profile.getFullName()) == null) ? "" : fullName;
        this.isVaccineHistoryEmpty = vaccineHistoryList.isEmpty();
        // Year 2015 gives hasPreviousYear false and 2016 gives true. hasNextYear compares against
        // the system clock's current year, so a state for the current year reports false.
        this.hasPreviousYear = year > 2015;
        this.hasNextYear = year < LocalDate.now().getYear();
        // The key is formatted with %s: a key abc gives "?key=abc", and a null key gives
        // "?key=null".
        this.onetimeKeyQuery = String.format("?key=%s", Arrays.copyOf(new Object[]{onetimeKey}, 1));
    }

    public static VaccinationUiState copy(VaccinationUiState uiState, UserParcelable member, List vaccineHistoryList, int year, boolean shouldShowSelectRegisterActionBottomSheet, boolean shouldShowFenraLiaWebBrowser, String onetimeKey, boolean isLoading, int mask) {
        // Mask bits follow constructor order: 1 member, 2 list, 4 year, 8 sheet flag, 16 browser
        // flag, 32 key, 64 loading. For example, mask 126 keeps everything from uiState except
        // member, which comes from the argument.
        UserParcelable newMember = (mask & 1) != 0 ? uiState.member : member;
        List newList = (mask & 2) != 0 ? uiState.vaccineHistoryList : vaccineHistoryList;
        int newYear = (mask & 4) != 0 ? uiState.year : year;
        boolean newShowSheet = (mask & 8) != 0 ? uiState.shouldShowSelectRegisterActionBottomSheet : shouldShowSelectRegisterActionBottomSheet;
        boolean newShowBrowser = (mask & 16) != 0 ? uiState.shouldShowFenraLiaWebBrowser : shouldShowFenraLiaWebBrowser;
        String newKey = (mask & 32) != 0 ? uiState.onetimeKey : onetimeKey;
        boolean newLoading = (mask & 64) != 0 ? uiState.isLoading : isLoading;
        // Dereferencing uiState makes a null state fail with NullPointerException even when mask
        // is 0 and no field was read.
        uiState.getClass();
        // With bit 2 clear, a null list argument would get through, so it is rejected here before
        // construction.
        NullChecks.checkParameter(newList, "vaccineHistoryList");
        return new VaccinationUiState(newMember, newList, newYear, newShowSheet, newShowBrowser, newKey, newLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VaccinationUiState)) return false;
        VaccinationUiState o = (VaccinationUiState) other;
        if (!NullChecks.areEqual(this.member, o.member)) return false;
        if (!NullChecks.areEqual(this.vaccineHistoryList, o.vaccineHistoryList)) return false;
        if (this.year != o.year) return false;
        if (this.shouldShowSelectRegisterActionBottomSheet != o.shouldShowSelectRegisterActionBottomSheet) return false;
        if (this.shouldShowFenraLiaWebBrowser != o.shouldShowFenraLiaWebBrowser) return false;
        if (!NullChecks.areEqual(this.onetimeKey, o.onetimeKey)) return false;
        return this.isLoading == o.isLoading;
    }

    @Override
    public final int hashCode() {
        UserParcelable userParcelable = this.member;
        // Fields are folded in constructor order with multiplier 31, so reordering these calls
        // changes every hash value.
        int listHash = ArgChecker.hashList((userParcelable == null ? 0 : userParcelable.hashCode()) * 31, 31, this.vaccineHistoryList);
        int flagsHash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashInt(this.year, listHash, 31), this.shouldShowSelectRegisterActionBottomSheet, 31), this.shouldShowFenraLiaWebBrowser, 31);
        String str = this.onetimeKey;
        int keyHash = (flagsHash + (str != null ? str.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isLoading) + keyHash;
    }

    @Override
    public final String toString() {
        // The label printed is UiState, and only the seven inputs appear; the derived fields are
        // left out.
        StringBuilder sb = new StringBuilder("UiState(member=");
        sb.append(this.member);
        sb.append(", vaccineHistoryList=");
        sb.append(this.vaccineHistoryList);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", shouldShowSelectRegisterActionBottomSheet=");
        sb.append(this.shouldShowSelectRegisterActionBottomSheet);
        sb.append(", shouldShowFenraLiaWebBrowser=");
        ArgChecker.appendTrailing(", onetimeKey=", this.onetimeKey, ", isLoading=", sb, this.shouldShowFenraLiaWebBrowser);
        return MessageFormatter.finish(sb, this.isLoading, ")");
    }
}
