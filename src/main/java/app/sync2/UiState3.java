/*
 * Immutable screen state for choosing a usage: a loading flag, an optional user and country, the
 * usage sheet state, two navigation flags and the error modal event that getEvent returns. copy
 * rebuilds an instance under a bit mask. The constructor derives isCountrySelected from country
 * every time, so a copy with a new country also refreshes that flag. UsageSelectionViewModel keeps
 * one of these in its state and changes it only through copy.
 */
package app.sync2;

import app.callbacks.ArgChecker;
import app.health.Country;
import app.health.UserProfile;
import app.navigation.PictureCategorySheetState;
import app.profile.ShowState;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;

public final class UiState3 implements EventSource {

    public final boolean isLoading;
    public final UserProfile user;
    public final Country country;
    public final PictureCategorySheetState usageSheetState;
    public final boolean navigateHome;
    public final boolean navigateNext;
    public final UiEvent errorModalState;

    /**
     * True only for a non-null country whose isJapan returns true; it is left out of equals and
     * hashCode because it follows from country.
     */
    public final boolean isCountrySelected;

    /**
     * The navBtnVisible argument is stored as navigateHome.
     */
    public UiState3(boolean isLoading, UserProfile user, Country country, PictureCategorySheetState usageSheetState, boolean navBtnVisible, boolean navigateNext, UiEvent errorModalState) {
        cn.k.e(usageSheetState, "usageSheetState");
        cn.k.e(errorModalState, "errorModalState");
        this.isLoading = isLoading;
        this.user = user;
        this.country = country;
        this.usageSheetState = usageSheetState;
        this.navigateHome = navBtnVisible;
        this.navigateNext = navigateNext;
        this.errorModalState = errorModalState;
        this.isCountrySelected = (country != null) && country.isJapan();
    }

    /**
     * A set bit keeps the old field and a clear bit takes the argument: 1 is isLoading, 2 user, 4
     * country, 8 the sheet, 16 navigateHome, 32 navigateNext and 128 the error; bit 64 is not
     * read. The navigation flags have no argument, so a clear 16 or 32 sets them to true. For
     * example, 222 clears bits 1 and 32, which gives isLoading false and navigateNext true and
     * keeps the rest.
     */
    public static UiState3 copy(UiState3 uiState, boolean isLoading, UserProfile user, Country country, ShowState action, UiEvent error, int mask) {
        if ((mask & 1) != 0) isLoading = uiState.isLoading;
        if ((mask & 2) != 0) user = uiState.user;
        if ((mask & 4) != 0) country = uiState.country;
        // The ShowState argument is stored as the sheet state when bit 8 is clear.
        PictureCategorySheetState sheetState = (mask & 8) != 0 ? uiState.usageSheetState : action;
        boolean navBtnVisible = (mask & 16) != 0 ? uiState.navigateHome : true;
        boolean navNextVisible = (mask & 32) != 0 ? uiState.navigateNext : true;
        uiState.getClass();
        if ((mask & 128) != 0) error = uiState.errorModalState;
        uiState.getClass();
        cn.k.e(sheetState, "usageSheetState");
        cn.k.e(error, "errorModalState");
        return new UiState3(isLoading, user, country, sheetState, navBtnVisible, navNextVisible, error);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState3)) return false;
        UiState3 other = (UiState3) o;
        if (this.isLoading != other.isLoading) return false;
        if (!cn.k.a(this.user, other.user)) return false;
        if (!cn.k.a(this.country, other.country)) return false;
        if (!cn.k.a(this.usageSheetState, other.usageSheetState)) return false;
        if (this.navigateHome != other.navigateHome) return false;
        if (this.navigateNext != other.navigateNext) return false;
        if (!cn.k.a(this.errorModalState, other.errorModalState)) return false;
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isLoading) * 31;
        UserProfile userProfile = this.user;
        int userHash = (hash + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        Country country = this.country;
        int countryHash = country != null ? country.hashCode() : 0;
        // Mixes the fields in declaration order with a factor of 31, with a constant false slot
        // before the error hash that matches navBack=false in toString; isCountrySelected is left
        // out, as it is in equals.
        return this.errorModalState.hashCode() + ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash((this.usageSheetState.hashCode() + ((userHash + countryHash) * 31)) * 31, this.navigateHome, 31), this.navigateNext, 31), false, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", usageSheetState=");
        sb.append(this.usageSheetState);
        sb.append(", navigateHome=");
        ArgChecker.appendPair(sb, this.navigateHome, ", navigateNext=", this.navigateNext, ", navBack=false, errorModalState=");
        return ArgChecker.appendLast(sb, this.errorModalState, ")");
    }
}
