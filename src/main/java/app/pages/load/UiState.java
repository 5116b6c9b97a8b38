/*
 * Immutable snapshot of a screen's state: a loading flag, an optional message, an owner user id,
 * an addressee name, a network-error modal flag, an optional NavigationElvoTra and a required
 * error modal event. Changes are made by building a new instance through copy$default. getEvent
 * exposes errorModalState to code that reads through the EventSource interface.
 */
package app.pages.load;

import app.errors.ErrorFactory;
import app.health.Message;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class UiState implements EventSource {

    public final boolean isLoading;

    public final Message message;

    public final Long ownerUserId;

    public final String addresseeUserName;

    /**
     * MessageInfoViewModel.resetState sets this back to false and keeps every other field.
     */
    public final boolean shouldShowNetworkErrorModal;

    public final NavigationElvoTra navigationElvoTra;

    /**
     * Must not be null; both the constructor and copy$default check it.
     */
    public final UiEvent errorModalState;

    public UiState(boolean isLoading, Message message, Long ownerUserId, String addresseeUserName, boolean shouldShowNetworkErrorModal, NavigationElvoTra navigationElvoTra, UiEvent uiEvent) {
        super();
        Intrinsics.checkNotNullParameter(uiEvent, "errorModalState");
        this.isLoading = isLoading;
        this.message = message;
        this.ownerUserId = ownerUserId;
        this.addresseeUserName = addresseeUserName;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.navigationElvoTra = navigationElvoTra;
        this.errorModalState = uiEvent;
    }

    // Each set bit in mask keeps the matching field of uiState instead of the given value.
    public static UiState copy$default(UiState uiState, boolean loading, Message newMessage, Long newOwnerUserId, String newAddresseeUserName, boolean showNetworkErrorModal, NavigationElvoTra navigationElvoTra, UiEvent uiEvent, int mask) {

        // Field bits are 1 isLoading, 2 message, 4 ownerUserId, 32 addresseeUserName, 64
        // shouldShowNetworkErrorModal, 128 navigationElvoTra and 256 errorModalState; bits 8 and
        // 16 select nothing. Mask 0 takes every argument, while mask 447 keeps every field except
        // the one for bit 64.
        boolean isLoading = (mask & 1) != 0 ? uiState.isLoading : loading;

        Message message = (mask & 2) != 0 ? uiState.message : newMessage;

        Long ownerUserId = (mask & 4) != 0 ? uiState.ownerUserId : newOwnerUserId;

        String addresseeUserName = (mask & 32) != 0 ? uiState.addresseeUserName : newAddresseeUserName;

        boolean isNavigationSpinner = (mask & 64) != 0 ? uiState.shouldShowNetworkErrorModal : showNetworkErrorModal;

        NavigationElvoTra disease = (mask & 128) != 0 ? uiState.navigationElvoTra : navigationElvoTra;

        UiEvent errorModalState = (mask & 256) != 0 ? uiState.errorModalState : uiEvent;

        // When bit 256 is clear errorModalState comes from the argument, so it is checked again
        // here.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new UiState(isLoading, message, ownerUserId, addresseeUserName, isNavigationSpinner, disease, errorModalState);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState other2 = (UiState) other;
        // addresseeUserName is compared null-safely, like the other nullable fields.
        return this.isLoading == other2.isLoading && Intrinsics.areEqual(this.message, other2.message) && Intrinsics.areEqual(this.ownerUserId, other2.ownerUserId) && Intrinsics.areEqual(this.addresseeUserName, other2.addresseeUserName) && this.shouldShowNetworkErrorModal == other2.shouldShowNetworkErrorModal && Intrinsics.areEqual(this.navigationElvoTra, other2.navigationElvoTra) && Intrinsics.areEqual(this.errorModalState, other2.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        // Returns errorModalState itself, so the event seen through EventSource always matches
        // this state.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading);

        Message message = this.message;

        // A null message, ownerUserId or navigationElvoTra contributes 0.
        int result = (hashCode * 31) + (message == null ? 0 : message.hashCode());

        Long l = this.ownerUserId;

        // 29791 is 31 * 31 * 31. It multiplies the sum of the isLoading, message and ownerUserId
        // terms before addresseeUserName is mixed in.
        int iD = ErrorFactory.hashString((result + (l == null ? 0 : l.hashCode())) * 29791, this.addresseeUserName, 31);

        int result2 = ErrorFactory.hashBoolean(iD, this.shouldShowNetworkErrorModal, 31);

        NavigationElvoTra navigationElvoTra = this.navigationElvoTra;

        int result3 = result2 + (navigationElvoTra != null ? navigationElvoTra.hashCode() : 0);
        // errorModalState is non-null, so its hashCode is called directly.
        return (result3 * 31) + this.errorModalState.hashCode();
    }

    @Override
    public final String toString() {

        // Null fields appear as the text null.
        StringBuilder stringBuilderAppend = new StringBuilder().append("UiState(isLoading=");

        boolean zIsLoading = this.isLoading;

        StringBuilder stringBuilderAppend2 = stringBuilderAppend.append(zIsLoading).append(", message=");

        Message message = this.message;

        StringBuilder stringBuilderAppend3 = stringBuilderAppend2.append(message).append(", ownerUserId=");

        Long l = this.ownerUserId;

        StringBuilder stringBuilderAppend4 = stringBuilderAppend3.append(l).append(", mynaUrl=null, onetimeKey=null, addresseeUserName=");

        String str3 = this.addresseeUserName;

        StringBuilder stringBuilderAppend7 = stringBuilderAppend4.append(str3).append(", shouldShowNetworkErrorModal=");

        boolean z = this.shouldShowNetworkErrorModal;

        StringBuilder stringBuilderAppend8 = stringBuilderAppend7.append(z).append(", navigationElvoTra=");

        NavigationElvoTra navigationElvoTra = this.navigationElvoTra;

        StringBuilder stringBuilderAppend9 = stringBuilderAppend8.append(navigationElvoTra).append(", errorModalState=");

        UiEvent uiEvent = this.errorModalState;

        StringBuilder sb = stringBuilderAppend9.append(uiEvent).append(")");
        String rt = sb.toString();
        return rt;
    }
}
