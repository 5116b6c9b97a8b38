/*
 * Immutable UI state holding the loading, check box, web view and server error flags plus a
 * pending navigateEvent, read through UiStateReader. copy builds a changed instance under a bit
 * mask, and equals compares every stored field. Two reported values are constants:
 * isCheckBoxEnabled always returns false, and toString always prints shouldFinishApp=false.
 */
package app.sync2;

import app.callbacks.ArgChecker;
import app.state.UiStateReader;
import app.util.ErrorFactory;

public final class SelectionUiState implements UiStateReader {

    public final boolean isLoading;
    public final boolean isCheckBoxChecked;
    public final boolean isWebViewVisible;
    public final boolean shouldShowServerError;
    /**
     * Starts as null in ErrorViewModel and is set by its resetState.
     */
    public final FamilyViewModel navigateEvent;

    public SelectionUiState(boolean isLoading, boolean isCheckBoxChecked, boolean isWebViewVisible, boolean shouldShowServerError, FamilyViewModel navigateEvent) {
        this.isLoading = isLoading;
        this.isCheckBoxChecked = isCheckBoxChecked;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowServerError = shouldShowServerError;
        this.navigateEvent = navigateEvent;
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument: 1 is isLoading, 4 the
     * check box, 16 the web view, 32 the server error and 64 navigateEvent. There is no isLoading
     * argument, so clearing bit 1 forces it to false, and bits 2 and 8 are not read. For example,
     * 31 keeps the first three and takes the last two from the arguments.
     */
    public static SelectionUiState copy(SelectionUiState uiState, boolean isCheckBoxChecked, boolean isWebViewVisible, boolean shouldShowServerError, FamilyViewModel familyViewModel, int i) {
        boolean isLoading = (i & 1) != 0 ? uiState.isLoading : false;
        uiState.getClass();
        if ((i & 4) != 0) isCheckBoxChecked = uiState.isCheckBoxChecked;
        if ((i & 16) != 0) isWebViewVisible = uiState.isWebViewVisible;
        if ((i & 32) != 0) shouldShowServerError = uiState.shouldShowServerError;
        if ((i & 64) != 0) familyViewModel = uiState.navigateEvent;
        uiState.getClass();

        return new SelectionUiState(isLoading, isCheckBoxChecked, isWebViewVisible, shouldShowServerError, familyViewModel);
    }

    @Override // app.state.UiStateReader
    public final boolean isCheckBoxChecked() {
        return this.isCheckBoxChecked;
    }

    @Override // app.state.UiStateReader
    public final boolean isCheckBoxEnabled() {
        // Returns false whatever the stored fields hold.
        return false;
    }

    @Override // app.state.UiStateReader
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override // app.state.UiStateReader
    public final boolean isSubmitEnabled() {
        // Submit needs a checked box and no load in progress, so a checked box while loading gives
        // false.
        return this.isCheckBoxChecked && !this.isLoading;
    }

    @Override // app.state.UiStateReader
    public final boolean isWebViewVisible() {
        return this.isWebViewVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionUiState)) return false;
        SelectionUiState other = (SelectionUiState) o;
        if (this.isLoading != other.isLoading) return false;
        if (this.isCheckBoxChecked != other.isCheckBoxChecked) return false;
        if (this.isWebViewVisible != other.isWebViewVisible) return false;
        if (this.shouldShowServerError != other.shouldShowServerError) return false;
        if (!cn.k.a(this.navigateEvent, other.navigateEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the order toString prints, with constant false in the isCheckBoxEnabled and
        // shouldFinishApp slots so the positions still line up; a null navigateEvent adds 0.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        hash = ErrorFactory.combineHash(hash, false, 31);
        hash = ErrorFactory.combineHash(hash, this.isCheckBoxChecked, 31);
        hash = ErrorFactory.combineHash(hash, false, 31);
        hash = ErrorFactory.combineHash(hash, this.isWebViewVisible, 31);
        hash = ErrorFactory.combineHash(hash, this.shouldShowServerError, 31);
        FamilyViewModel familyViewModel = this.navigateEvent;
        return hash + (familyViewModel != null ? familyViewModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isCheckBoxEnabled=");
        sb.append(false);
        sb.append(", isCheckBoxChecked=");
        sb.append(this.isCheckBoxChecked);
        sb.append(", shouldFinishApp=");
        sb.append(false);
        sb.append(", isWebViewVisible=");
        // ArgChecker.appendPair writes the web view flag, the server error label and its value,
        // and then the navigateEvent label.
        ArgChecker.appendPair(sb, this.isWebViewVisible, ", shouldShowServerError=", this.shouldShowServerError, ", navigateEvent=");
        sb.append(this.navigateEvent);
        sb.append(")");
        return sb.toString();
    }
}
