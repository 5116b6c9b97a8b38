/*
 * Immutable UI state for the residence selection screen, holding the chosen pref and city, a
 * loading flag, an access token, the error modal state, and navigation and close flags. The short
 * constructor builds the starting state, and copy derives new states from a bit mask. The full
 * constructor computes headers and hasToken from accessToken. equals, hashCode and toString cover
 * the fifteen constructor values and leave out the two derived ones.
 */
package app.profile;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import modal.ErrorModalState;
import modal.ErrorModalUiState;
import modal.NoErrorModal;

public final class SelectResidenceUiState implements ErrorModalUiState {
    public final Integer index;
    public final String pref;
    public final String city;
    public final String userName;
    public final boolean isLoading;
    public final String accessToken;
    public final boolean getResidence;
    public final boolean closeSelectResidence;
    public final boolean pushedNext;
    public final boolean pushedHome;
    public final boolean shouldShowServerError;
    /**
     * Returned by getErrorModalState to satisfy the ErrorModalUiState interface.
     */
    public final ErrorModalState errorModalState;
    public final boolean navigateBack;
    public final boolean navigateNext;
    public final boolean navigateHome;
    /**
     * Single-entry map keyed X-mysos-token; the entry exists even when accessToken is null, with a
     * null value.
     */
    public final Map headers;
    /**
     * True only when accessToken is neither null nor empty.
     */
    public final boolean hasToken;

    /**
     * Mask bits 1, 2, 4 and 8 replace index, pref, city and userName with null; for example, mask
     * 65520 (0xFFF0) has those bits clear and keeps all four. The state starts with isLoading
     * true, no token, NoErrorModal, and every other flag false.
     */
    public SelectResidenceUiState(Integer index, String pref, String city, String userName, int mask) {
        this((mask & 1) != 0 ? null : index, (mask & 2) != 0 ? null : pref, (mask & 4) != 0 ? null : city,
                (mask & 8) != 0 ? null : userName, true, null, false, false, false, false, false, NoErrorModal.INSTANCE,
                false, false, false);
    }

    // A set bit in mask keeps the current value; the flags without a parameter become true otherwise.
    public static SelectResidenceUiState copy(SelectResidenceUiState state, String pref, String city, boolean isLoading,
            String accessToken, boolean pushedNext, boolean pushedHome, boolean shouldShowServerError,
            ErrorModalState errorModalState, int mask) {
        // index and userName always carry over; copy never reads mask bits 0x1, 0x8 or 0x1000.
        Integer index = state.index;
        String newPref = (mask & 2) != 0 ? state.pref : pref;
        String newCity = (mask & 4) != 0 ? state.city : city;
        String userName = state.userName;
        // For a field backed by a parameter, a clear bit takes the argument: mask 0 with isLoading
        // false yields false even if the old state was loading.
        boolean newIsLoading = (mask & 0x10) != 0 ? state.isLoading : isLoading;
        String newAccessToken = (mask & 0x20) != 0 ? state.accessToken : accessToken;
        // For example, mask 0xFF3F (bits 0x40 and 0x80 clear) sets getResidence and
        // closeSelectResidence to true and keeps every other value.
        boolean newGetResidence = (mask & 0x40) != 0 ? state.getResidence : true;
        boolean newCloseSelectResidence = (mask & 0x80) != 0 ? state.closeSelectResidence : true;
        boolean newPushedNext = (mask & 0x100) != 0 ? state.pushedNext : pushedNext;
        boolean newPushedHome = (mask & 0x200) != 0 ? state.pushedHome : pushedHome;
        boolean newShouldShowServerError = (mask & 0x400) != 0 ? state.shouldShowServerError : shouldShowServerError;
        ErrorModalState newErrorModalState;
        // A clear 0x800 bit takes errorModalState as given, null included.
        if ((mask & 0x800) != 0) {
            newErrorModalState = state.errorModalState;
        } else {
            newErrorModalState = errorModalState;
        }
        boolean newNavigateBack = (mask & 0x2000) != 0 ? state.navigateBack : true;
        boolean newNavigateNext = (mask & 0x4000) != 0 ? state.navigateNext : true;
        boolean newNavigateHome = (mask & 0x8000) != 0 ? state.navigateHome : true;
        // The full constructor recomputes headers and hasToken from the resulting accessToken.
        return new SelectResidenceUiState(index, newPref, newCity, userName, newIsLoading, newAccessToken,
                newGetResidence, newCloseSelectResidence, newPushedNext, newPushedHome, newShouldShowServerError,
                newErrorModalState, newNavigateBack, newNavigateNext, newNavigateHome);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the fifteen constructor values, using Objects.equals for references so that
        // nulls match nulls; headers and hasToken are skipped because they follow from
        // accessToken.
        if (this != o) {
            if (o instanceof SelectResidenceUiState) {
                SelectResidenceUiState other = (SelectResidenceUiState) o;
                if (Objects.equals(index, other.index) && Objects.equals(pref, other.pref)
                        && Objects.equals(city, other.city) && Objects.equals(userName, other.userName)
                        && isLoading == other.isLoading && Objects.equals(accessToken, other.accessToken)
                        && getResidence == other.getResidence && closeSelectResidence == other.closeSelectResidence
                        && pushedNext == other.pushedNext && pushedHome == other.pushedHome
                        && shouldShowServerError == other.shouldShowServerError
                        && Objects.equals(errorModalState, other.errorModalState) && navigateBack == other.navigateBack
                        && navigateNext == other.navigateNext && this.navigateHome == other.navigateHome) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ErrorModalState getErrorModalState() {
        return errorModalState;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals, in the same order, with factor 31; null references
        // count as 0.
        int result = index == null ? 0 : index.hashCode();
        result = result * 31 + (pref == null ? 0 : pref.hashCode());
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (userName == null ? 0 : userName.hashCode());
        result = result * 31 + Boolean.hashCode(isLoading);
        result = result * 31 + (accessToken == null ? 0 : accessToken.hashCode());
        result = result * 31 + Boolean.hashCode(getResidence);
        result = result * 31 + Boolean.hashCode(closeSelectResidence);
        result = result * 31 + Boolean.hashCode(pushedNext);
        result = result * 31 + Boolean.hashCode(pushedHome);
        result = result * 31 + Boolean.hashCode(shouldShowServerError);
        // errorModalState must be non-null here, unlike the other references, or this line throws
        // NullPointerException.
        result = result * 31 + errorModalState.hashCode();
        // country is always null
        result = result * 31;
        result = result * 31 + Boolean.hashCode(navigateBack);
        result = result * 31 + Boolean.hashCode(navigateNext);
        result = result * 31 + Boolean.hashCode(navigateHome);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectResidenceUiState(index=");
        builder.append(index);
        builder.append(", pref=");
        builder.append(pref);
        builder.append(", city=");
        builder.append(city);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", accessToken=");
        builder.append(accessToken);
        builder.append(", getResidence=");
        builder.append(getResidence);
        builder.append(", closeSelectResidence=");
        builder.append(closeSelectResidence);
        builder.append(", pushedNext=");
        builder.append(pushedNext);
        builder.append(", pushedHome=");
        builder.append(pushedHome);
        builder.append(", shouldShowServerError=");
        builder.append(shouldShowServerError);
        builder.append(", errorModalState=");
        builder.append(errorModalState);
        // The literal country=null entry lines up with the empty slot in hashCode; headers and
        // hasToken are not printed.
        builder.append(", country=null, navigateBack=");
        builder.append(navigateBack);
        builder.append(", navigateNext=");
        builder.append(navigateNext);
        builder.append(", navigateHome=");
        builder.append(navigateHome);
        builder.append(")");
        return builder.toString();
    }

    public SelectResidenceUiState(Integer index, String pref, String city, String userName, boolean isLoading,
            String accessToken, boolean getResidence, boolean closeSelectResidence, boolean pushedNext,
            boolean pushedHome, boolean shouldShowServerError, ErrorModalState errorModalState, boolean navigateBack,
            boolean navigateNext, boolean navigateHome) {
        this.index = index;
        this.pref = pref;
        this.city = city;
        this.userName = userName;
        this.isLoading = isLoading;
        this.accessToken = accessToken;
        this.getResidence = getResidence;
        this.closeSelectResidence = closeSelectResidence;
        this.pushedNext = pushedNext;
        this.pushedHome = pushedHome;
        this.shouldShowServerError = shouldShowServerError;
        this.errorModalState = errorModalState;
        this.navigateBack = navigateBack;
        this.navigateNext = navigateNext;
        this.navigateHome = navigateHome;
        // Assigned last so that headers reads the final accessToken; a token of abc gives hasToken
        // true, while null or an empty string gives false.
        headers = MapsKt.mapOf(new Pair("X-mysos-token", accessToken));
        CharSequence sequence = (CharSequence) headers.get("X-mysos-token");
        hasToken = !(sequence == null || sequence.length() == 0);
    }
}
