/*
 * Immutable state for the picture edit screen: the user and picture identifiers, optional image
 * info, whether the share sheet shows, a loading flag and a UiEvent exposed through getEvent.
 * Changes go through copy, which keeps the three identifiers and takes or keeps the other four
 * fields according to mask bits. equals compares all seven fields, and hashCode folds them with
 * multiplier 31 in field order.
 */
package app.picture;

import app.callbacks.ArgChecker;

import app.health.PictureImageInfo;

import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

import util.ErrorFactory;

public final class UiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final Long pictureItemId;
    public final PictureImageInfo pictureImageInfo;
    public final boolean showShareBottomSheet;
    public final boolean isLoading;
    public final UiEvent errorModalState;

    /**
     * No field is null-checked here; copy checks only the error state it passes on.
     */
    public UiState(Long userId, String userName, Long pictureItemId, PictureImageInfo pictureImageInfo, boolean showShareBottomSheet, boolean isLoading, UiEvent errorModalState) {
        this.userId = userId;
        this.userName = userName;
        this.pictureItemId = pictureItemId;
        this.pictureImageInfo = pictureImageInfo;
        this.showShareBottomSheet = showShareBottomSheet;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
    }

    // A set bit in mask (0x08, 0x10, 0x20, 0x40) keeps the state's own value for that field.
    public static UiState copy(UiState state, PictureImageInfo pictureImageInfo, boolean showShareBottomSheet, boolean isLoading, ShowError errorModalState, int mask) {
        // copy never replaces the identifiers, so a state keeps the user and picture it was
        // created for.
        Long userId = state.userId;
        String userName = state.userName;
        Long pictureItemId = state.pictureItemId;
        // Example: mask 0x68 (0x08, 0x20 and 0x40) keeps the image info, loading flag and error
        // state from state and takes only showShareBottomSheet from the argument; mask 0 takes all
        // four arguments.
        PictureImageInfo newImageInfo = (mask & 8) != 0 ? state.pictureImageInfo : pictureImageInfo;
        boolean newShowShareBottomSheet = (mask & 0x10) != 0 ? state.showShareBottomSheet : showShareBottomSheet;
        boolean newIsLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        // The errorModalState parameter is declared as ShowError, so without bit 0x40 the new
        // state holds a ShowError.
        UiEvent newErrorModalState = (mask & 0x40) != 0 ? state.errorModalState : errorModalState;
        // The check runs on the chosen value, so a null errorModalState argument is allowed
        // whenever bit 0x40 keeps the state's own value.
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new UiState(userId, userName, pictureItemId, newImageInfo, newShowShareBottomSheet, newIsLoading, newErrorModalState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureItemId, other.pictureItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureImageInfo, other.pictureImageInfo)) {
            return false;
        }
        if (this.showShareBottomSheet != other.showShareBottomSheet) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, other.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        Long userId = this.userId;
        // Starts from userId's hash times 31, with null counting as 0; each later field is then
        // added and the sum multiplied by 31 before the next.
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hashCode2 = (hashCode + (userName == null ? 0 : userName.hashCode())) * 31;
        Long pictureItemId = this.pictureItemId;
        int hashCode3 = (hashCode2 + (pictureItemId == null ? 0 : pictureItemId.hashCode())) * 31;
        PictureImageInfo pictureImageInfo = this.pictureImageInfo;
        // The two booleans are folded through ErrorFactory.addBooleanHash in field order, and
        // errorModalState's hash is added last with no further multiply.
        return this.errorModalState.hashCode() + ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash((hashCode3 + (pictureImageInfo != null ? pictureImageInfo.hashCode() : 0)) * 31, this.showShareBottomSheet, 31), this.isLoading, 31);
    }

    public final String toString() {
        String userName = this.userName;
        Long pictureItemId = this.pictureItemId;
        PictureImageInfo pictureImageInfo = this.pictureImageInfo;
        boolean showShareBottomSheet = this.showShareBottomSheet;
        boolean isLoading = this.isLoading;
        UiEvent errorModalState = this.errorModalState;
        StringBuilder builder = MessageFormatter.startBuilder("UiState(userId=", this.userId, ", userName=", userName, ", pictureItemId=");
        builder.append(pictureItemId);
        builder.append(", pictureImageInfo=");
        builder.append(pictureImageInfo);
        builder.append(", showShareBottomSheet=");
        ArgChecker.appendBooleans(builder, showShareBottomSheet, ", isLoading=", isLoading, ", errorModalState=");
        return ArgChecker.finishString(builder, errorModalState, ")");
    }
}
