/*
 * Holds an immutable snapshot of a screen's loading, checkbox, web-view, server-error and
 * navigation values and exposes it through the NextUiStateReader methods. copy builds a new
 * snapshot that takes some values from an existing one and the rest from its arguments, chosen by
 * a bit mask. Two reader values are fixed rather than stored: isCheckBoxEnabled returns false, and
 * hashCode and toString use false in the checkbox-enabled and finish-app slots. equals compares
 * only the five stored fields.
 */
package app.sync2;

import common.ErrorFactory;
import app.state.NextUiStateReader;
import lang.Equality;

public final class UiState implements NextUiStateReader {

	/**
	 * If true, the UI shows a server error.
	 */
	public final boolean shouldShowServerError;

	/**
	 * If true, the UI is loading.
	 */
	public final boolean isLoading;

	/**
	 * If true, the checkbox is ticked.
	 */
	public final boolean isCheckBoxChecked;

	/**
	 * If true, the web view is visible.
	 */
	public final boolean isWebViewVisible;

	/**
	 * Pending navigation event, or null.
	 */
    public final FlowEvent navigateEvent;

	/**
	 * Arguments are positional and do not follow the field order: isLoading comes first and
	 * shouldShowServerError fourth.
	 */
	public UiState(
            boolean isLoading,
            boolean isCheckBoxChecked,
            boolean isWebViewVisible,
            boolean shouldShowServerError,
            FlowEvent navigateEvent
	) {
        this.isLoading = isLoading;
        this.isCheckBoxChecked = isCheckBoxChecked;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowServerError = shouldShowServerError;
        this.navigateEvent = navigateEvent;
    }

    // Bits of mask mark the values taken from input; isLoading falls back to false.
    public static UiState copy(UiState input, boolean checkBoxChecked, boolean webViewVisible, boolean showServerError, FlowEvent navigateEventVal, int mask) {
        // Only bits 1, 4, 16, 32 and 64 are read. Example: mask 65 (1 + 64) keeps isLoading and
        // navigateEvent from input and takes the checkbox, web-view and error values from the
        // arguments. Mask 0 gives isLoading false and takes everything else from the arguments.
        boolean newLoading = (mask & 1) != 0 ? input.isLoading : false;
        boolean newCheckBoxChecked = (mask & 4) != 0 ? input.isCheckBoxChecked : checkBoxChecked;
        boolean newWebViewVisible = (mask & 16) != 0 ? input.isWebViewVisible : webViewVisible;
        boolean newShouldShowError = (mask & 32) != 0 ? input.shouldShowServerError : showServerError;
        FlowEvent newNavigateEvent = (mask & 64) != 0 ? input.navigateEvent : navigateEventVal;

        return new UiState(newLoading, newCheckBoxChecked, newWebViewVisible, newShouldShowError, newNavigateEvent);
    }

    @Override
    public final boolean isLoading() {
		return this.isLoading;
	}

	@Override
	public final boolean isConfirmEnabled() {
		// Example: checked while isLoading is true gives false, so confirming stays off until
		// loading ends.
		return this.isCheckBoxChecked && !this.isLoading;
	}

	@Override
	public final boolean isWebViewVisible() {
		return this.isWebViewVisible;
	}

	@Override
	public final boolean isCheckBoxChecked() {
		return this.isCheckBoxChecked;
	}

	@Override
	public final boolean isCheckBoxEnabled() {
		// Fixed for this state whatever the stored fields hold.
		return false;
	}

    @Override
    public final int hashCode() {
        // isCheckBoxEnabled and shouldFinishApp are always false
        int hash = ErrorFactory.hashWith(
                Boolean.hashCode(this.isLoading) * 31,
                false,
                31
        );
        hash = ErrorFactory.hashWith(
                hash,
                this.isCheckBoxChecked,
                31
        );
        hash = ErrorFactory.hashWith(
                hash,
                false,
                31
        );
        hash = ErrorFactory.hashWith(
                hash,
                this.isWebViewVisible,
                31
        );
        hash = ErrorFactory.hashWith(
                hash,
                this.shouldShowServerError,
                31
        );
        FlowEvent event = this.navigateEvent;
        // A null event adds 0, so the hash stays defined without an event.
        return hash + (event != null ? event.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UiState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", isCheckBoxEnabled=false, isCheckBoxChecked=");
        builder.append(this.isCheckBoxChecked);
        builder.append(", shouldFinishApp=false, isWebViewVisible=");
        builder.append(this.isWebViewVisible);
        builder.append(", shouldShowServerError=");
        builder.append(this.shouldShowServerError);
        builder.append(", navigateEvent=");
        builder.append(this.navigateEvent);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true, and null or any non-UiState returns false. The
        // fixed false values match on every instance, so they need no comparison.
        if (this != other) {
            if (other instanceof UiState) {
                UiState that = (UiState)other;
                // navigateEvent goes through Equality.areEqual, while the four booleans are
                // compared directly.
                if (this.isLoading != that.isLoading || this.isCheckBoxChecked != that.isCheckBoxChecked || this.isWebViewVisible != that.isWebViewVisible || this.shouldShowServerError != that.shouldShowServerError || !Equality.areEqual(this.navigateEvent, that.navigateEvent)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
