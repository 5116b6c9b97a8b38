/*
 * Immutable snapshot of the settings screen: the main constructor stores eighteen values and
 * derives four flags from them, so every copy recomputes those flags. copy builds a new state in
 * which each bit of a mask decides whether a field is kept from the old state or taken from the
 * arguments. withElleNix uses copy to change only the editing settings. The three-argument
 * constructor builds the initial state, and getEvent exposes the error modal state to EventSource
 * consumers.
 */
package app.ellenix;

import java.util.Set;

import app.health.Country;
import app.health.RecordSource;
import app.health.ElleNixSettingMap;
import app.health.VitalType;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

import core.Pair2;

import util.ErrorFactory;

import collections.EmptyList2;
import collections.MapFactory;

// UI state of the vital input settings
public final class ElleNixUiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final boolean isLoading;
    public  final boolean isSaveFinished;
    public final boolean isExitWithoutChanges;
    public final ElleNixSettingMap currentElleNixSettings;
    public final ElleNixSettingMap editingElleNixSettings;
    public final ElleNixSelectorStates elleNixSelectorStates;
    public final Set needGrantHealthConnectPermissions;
    public final VitalType requestedGrantVitalType;
   public final  boolean showHealthConnectDisclosureDialog;
    public final boolean showedDisclosureDialogAlready;
    public final boolean shouldShowHealthConnectSettingDialog;
    public final boolean showExitConfirmDialog;
    public  final UiEvent errorModalState;
    public final Country country;
    public final boolean navigateBack;
    public final boolean navigateHome;

    /**
     * The four flags below are computed only in the constructor, so they always agree with the
     * stored fields.
     */
    public final boolean hasEditChanges;
    public final boolean hasNeedPermissions;
    public final boolean isEditingChanged;
    public final boolean hasCountrySelected;

    public ElleNixUiState(Long userId, String userName, boolean isLoading, boolean isSaveFinished,
                             boolean isExitWithoutChanges, ElleNixSettingMap currentElleNixSettings, ElleNixSettingMap editingElleNixSettings,
                             ElleNixSelectorStates elleNixSelectorStates, Set needGrantHealthConnectPermissions,
                             VitalType requestedGrantVitalType, boolean showHealthConnectDisclosureDialog,
                             boolean showedDisclosureDialogAlready, boolean shouldShowHealthConnectSettingDialog,
                             boolean showExitConfirmDialog, UiEvent errorModalState, Country country,
                             boolean navigateBack,  boolean navigateHome) {
        // Only the selector states are null-checked here; needGrantHealthConnectPermissions is
        // dereferenced further down, so a null set fails with NullPointerException.
        Intrinsics.checkNotNullParameter(elleNixSelectorStates, "elleNixSelectorStates");
        this.userId = userId;
        this.userName = userName;
        this.isLoading = isLoading;
        this.isSaveFinished = isSaveFinished;
        this.isExitWithoutChanges = isExitWithoutChanges;
        this.currentElleNixSettings = currentElleNixSettings;
        this.editingElleNixSettings = editingElleNixSettings;
        this.elleNixSelectorStates = elleNixSelectorStates;
        this.needGrantHealthConnectPermissions = needGrantHealthConnectPermissions;
        this.requestedGrantVitalType = requestedGrantVitalType;
        this.showHealthConnectDisclosureDialog = showHealthConnectDisclosureDialog;
        this.showedDisclosureDialogAlready = showedDisclosureDialogAlready;
        this.shouldShowHealthConnectSettingDialog = shouldShowHealthConnectSettingDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.errorModalState = errorModalState;
        this.country = country;
        this.navigateBack = navigateBack;

        this.navigateHome = navigateHome;
        // True only when an editing map exists, differs from the current map, and nothing is
        // loading. Example: a differing editing map with isLoading true gives false; an editing
        // map equal to current gives false.
        this.hasEditChanges = editingElleNixSettings != null && !((editingElleNixSettings.equals(currentElleNixSettings)) || isLoading);
        this.hasNeedPermissions = !needGrantHealthConnectPermissions.isEmpty();
        // Unlike hasEditChanges, this ignores isLoading and uses null-safe equality: both maps
        // null gives false, and an editing map of null with a current map set gives true.
        this.isEditingChanged = !Intrinsics.areEqual(editingElleNixSettings, currentElleNixSettings);
        // A null country gives false; otherwise the result is country.isJapan().
        this.hasCountrySelected = country != null && country.isJapan();

    }

    // Copies a state; a set bit in flags keeps the current value, otherwise the argument (or true) is used
    public static ElleNixUiState copy(ElleNixUiState state, Long userId, boolean isLoading,
                                         ElleNixSettingMap currentElleNixSettings, ElleNixSettingMap editingElleNixSettings,
                                         ElleNixSelectorStates elleNixSelectorStates, Set needGrantHealthConnectPermissions,
                                         VitalType requestedGrantVitalType, boolean showHealthConnectDisclosureDialog,
                                         boolean shouldShowHealthConnectSettingDialog, boolean showExitConfirmDialog,
                                         UiEvent errorModalState, Country country, int flags) {
        // Mask bits: 1 userId, 4 isLoading, 8 isSaveFinished, 16 isExitWithoutChanges, 32 current
        // settings, 64 editing settings, 128 selector states, 256 permissions, 512 requested type,
        // 1024 disclosure dialog, 2048 disclosure shown already, 4096 setting dialog, 8192 exit
        // dialog, 16384 error modal, 32768 country, 65536 navigateBack, 262144 navigateHome.
        // Example: flags 0 takes every argument and sets the five boolean fields that have no
        // parameter to true.
        Long newUserId = (flags & 1) != 0 ? state.userId : userId;
        // userName has no parameter and is always kept from the old state.
        String newUserName = state.userName;
        boolean newIsLoading = (flags & 4) != 0 ? state.isLoading : isLoading;
        boolean newIsSaveFinished = (flags & 8) != 0 ? state.isSaveFinished : true;
        boolean newIsExitWithoutChanges = (flags & 16) != 0 ? state.isExitWithoutChanges : true;
        ElleNixSettingMap newCurrentElleNixSettings = (flags & 32) != 0 ? state.currentElleNixSettings : currentElleNixSettings;
        ElleNixSettingMap newEditingElleNixSettings = (flags & 64) != 0 ? state.editingElleNixSettings : editingElleNixSettings;
        ElleNixSelectorStates newElleNixSelectorStates = (flags & 128) != 0 ? state.elleNixSelectorStates : elleNixSelectorStates;
        Set newNeedGrantHealthConnectPermissions = (flags & 256) != 0 ? state.needGrantHealthConnectPermissions : needGrantHealthConnectPermissions;
        VitalType newRequestedGrantVitalType = (flags & 512) != 0 ? state.requestedGrantVitalType : requestedGrantVitalType;
        boolean newShowHealthConnectDisclosureDialog = (flags & 1024) != 0 ? state.showHealthConnectDisclosureDialog : showHealthConnectDisclosureDialog;
        boolean newShowedDisclosureDialogAlready = (flags & 2048) != 0 ? state.showedDisclosureDialogAlready : true;
        boolean newShouldShowHealthConnectSettingDialog = (flags & 4096) != 0 ? state.shouldShowHealthConnectSettingDialog : shouldShowHealthConnectSettingDialog;
        boolean newShowExitConfirmDialog = (flags & 8192) != 0 ? state.showExitConfirmDialog : showExitConfirmDialog;
        UiEvent newErrorModalState = (flags & 16384) != 0 ? state.errorModalState : errorModalState;
        Country newCountry = (flags & 32768) != 0 ? state.country : country;
        boolean newNavigateBack = (flags & 65536) != 0 ? state.navigateBack : true;
        boolean newNavigateHome = (flags & 262144) != 0 ? state.navigateHome : true;

        // The checks run on the chosen values, so a null argument passes when its bit keeps the
        // old field and is rejected when its bit is clear.
        Intrinsics.checkNotNullParameter(newElleNixSelectorStates, "elleNixSelectorStates");
        Intrinsics.checkNotNullParameter(newNeedGrantHealthConnectPermissions, "needGrantHealthConnectPermissions");
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");

        // The constructor recomputes the four derived flags for the new state.
        return new ElleNixUiState(newUserId, newUserName, newIsLoading, newIsSaveFinished, newIsExitWithoutChanges,
                newCurrentElleNixSettings, newEditingElleNixSettings, newElleNixSelectorStates,
                newNeedGrantHealthConnectPermissions, newRequestedGrantVitalType, newShowHealthConnectDisclosureDialog,
                newShowedDisclosureDialogAlready, newShouldShowHealthConnectSettingDialog, newShowExitConfirmDialog,
                newErrorModalState, newCountry, newNavigateBack, newNavigateHome);
    }



   public final ElleNixUiState withElleNix(VitalType vitalType, RecordSource elleNixType) {
       Intrinsics.checkNotNullParameter(vitalType, "vitalType");
       Intrinsics.checkNotNullParameter(elleNixType, "elleNixType");
       ElleNixSettingMap settings = this.editingElleNixSettings;
        // Builds new settings from the old map plus the (vitalType, elleNixType) pair and carries
        // displayOrder over; when there are no editing settings, the result stays null.
        ElleNixSettingMap newSettings = settings != null ? new ElleNixSettingMap(MapFactory.plus(settings.settings, new Pair2(vitalType, elleNixType)), settings.displayOrder) : null;
       // Mask 524223 sets every used bit except 64, so only editingElleNixSettings changes.
       return ElleNixUiState.copy(this, null, false, null, newSettings, null, null, null, false, false, false, null, null, 524223);
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElleNixUiState)) return false;
        ElleNixUiState that = (ElleNixUiState) other;
        // All eighteen stored fields are compared; the derived flags are left out because they
        // follow from these. requestedGrantVitalType is compared by reference.
        return Intrinsics.areEqual(userId, that.userId) &&
                Intrinsics.areEqual(userName, that.userName) &&
                isLoading == that.isLoading &&
                isSaveFinished == that.isSaveFinished &&
                isExitWithoutChanges == that.isExitWithoutChanges &&
                Intrinsics.areEqual(currentElleNixSettings, that.currentElleNixSettings) &&
                Intrinsics.areEqual(editingElleNixSettings, that.editingElleNixSettings) &&
                Intrinsics.areEqual(elleNixSelectorStates, that.elleNixSelectorStates) &&
                Intrinsics.areEqual(needGrantHealthConnectPermissions, that.needGrantHealthConnectPermissions) &&
                requestedGrantVitalType == that.requestedGrantVitalType &&
                showHealthConnectDisclosureDialog == that.showHealthConnectDisclosureDialog &&
                showedDisclosureDialogAlready == that.showedDisclosureDialogAlready &&
                shouldShowHealthConnectSettingDialog == that.shouldShowHealthConnectSettingDialog &&
                showExitConfirmDialog == that.showExitConfirmDialog &&
                Intrinsics.areEqual(errorModalState, that.errorModalState) &&
                Intrinsics.areEqual(country, that.country) &&
                navigateBack == that.navigateBack &&
                navigateHome == that.navigateHome;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps and passing each
        // boolean field through ErrorFactory.combine.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        result = ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine((result + (userName == null ? 0 : userName.hashCode())) * 31, isLoading, 31), isSaveFinished, 31), isExitWithoutChanges, 31);
        result = (result + (currentElleNixSettings == null ? 0 : currentElleNixSettings.hashCode())) * 31;
        result = (result + (editingElleNixSettings == null ? 0 : editingElleNixSettings.hashCode())) * 31;
        // Hashes the states inside the selector container rather than calling the container's own
        // hashCode.
        result = (elleNixSelectorStates.states.hashCode() + result) * 31;
        result = (needGrantHealthConnectPermissions.hashCode() + result) * 31;
        result = ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine((result + (requestedGrantVitalType == null ? 0 : requestedGrantVitalType.hashCode())) * 31, showHealthConnectDisclosureDialog, 31), showedDisclosureDialogAlready, 31), shouldShowHealthConnectSettingDialog, 31), showExitConfirmDialog, 31);
        result = (errorModalState.hashCode() + result) * 31;
        // navigateNext is always false
        result = ErrorFactory.combine(ErrorFactory.combine((result + (country == null ? 0 : country.hashCode())) * 31, navigateBack, 31), false, 31);
        // navigateHome is added last, without a further multiply.
        return Boolean.hashCode(navigateHome) + result;
    }

    @Override
    public String toString() {
        // The printed label is UiState, and a fixed navigateNext=false entry is always included.
        return "UiState(userId=" + userId + ", userName=" + userName + ", isLoading=" + isLoading +
                ", isSaveFinished=" + isSaveFinished + ", isExitWithoutChanges=" + isExitWithoutChanges +
                ", currentElleNixSettings=" + currentElleNixSettings + ", editingElleNixSettings=" + editingElleNixSettings +
                ", elleNixSelectorStates=" + elleNixSelectorStates + ", needGrantHealthConnectPermissions=" +
                needGrantHealthConnectPermissions + ", requestedGrantVitalType=" + requestedGrantVitalType +
                ", showHealthConnectDisclosureDialog=" + showHealthConnectDisclosureDialog + ", showedDisclosureDialogAlready=" +
                showedDisclosureDialogAlready + ", shouldShowHealthConnectSettingDialog=" + shouldShowHealthConnectSettingDialog +
                ", showExitConfirmDialog=" + showExitConfirmDialog + ", errorModalState=" + errorModalState +
                ", country=" + country + ", navigateBack=" + navigateBack + ", navigateNext=false" +
                ", navigateHome=" + navigateHome + ")";
    }

    // Overloaded constructor matching Kotlin default parameters
    public ElleNixUiState(Long userId, String userName, int mask) {
        // Bit 1 of mask replaces userId with null and bit 2 replaces userName with null; every
        // other field gets its initial value. So mask 3 gives a state with no user, and mask 0
        // keeps both arguments.
        this((mask & 1) != 0 ? null : userId,
                (mask & 2) != 0 ? null : userName,
                false,  // isLoading
                false,  // isSaveFinished
                false,  // isExitWithoutChanges
                null,   // currentElleNixSettings
                null,   // editingElleNixSettings
                ElleNixSelectorStates.DEFAULT,  // elleNixSelectorStates
                EmptyList2.INSTANCE,  // needGrantHealthConnectPermissions
                null,   // requestedGrantVitalType
                false,  // showHealthConnectDisclosureDialog
                false,  // showedDisclosureDialogAlready
                false,  // shouldShowHealthConnectSettingDialog
                false,  // showExitConfirmDialog
                AppTextStyle.NONE,  // errorModalState
                null,   // country
                false,  // navigateBack
                false); // navigateHome
        }

        @Override
        public UiEvent getEvent() {
            // Returns the error modal state; in a state built by the three-argument constructor,
            // this is AppTextStyle.NONE.
            return errorModalState;
        }
    }
