/*
 * Immutable state for account registration: the entered email and passwords, the user being edited
 * and the profile it started from, the locale, dialog and navigation flags, an error event, and
 * values derived from these. The constructor stores the seventeen inputs, then derives
 * isJapaneseLocale, the gender options, the selected gender and canRegister. canRegister depends
 * on hasUnsavedInput reading the fields already stored. copy$default always builds a whole new
 * instance, so the derived values are recomputed on each update.
 */
package app.account.ui;

import app.editing.DateItem;
import app.editing.EditingUser;
import app.editing.TextItem;
import app.errors.ErrorFactory;
import app.health.AppSupportLocale;
import app.health.ErrorCodeHolder;
import app.health.Gender;
import app.health.PasswordItem;
import app.health.UserProfile;
import app.indicator.ProgressIndicator;
import app.lang.ContextDef;
import app.support.AlarmLabelFormatter;
import app.support.CollectionUtils;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

public final class RegisterAccountUiState implements EventSource {
    public final boolean isLoading;
    public final TextItem email;
    public final PasswordItem passwordItem;
    public final PasswordItem confirmPasswordItem;
    public final EditingUser user;
    public final UserProfile previousUser;
    public final AppSupportLocale appSupportLocale;
    public final boolean agreementChecked;
    public final boolean showDatePicker;
    public final boolean showGenderDropdown;
    public final boolean showExitConfirmDialog;
    public final boolean navBack;
    public final boolean isMailSent;
    public final boolean shouldFocusOnError;
    public final ErrorCodeHolder appBehaviorEvent;
    public final boolean shouldFinishApp;
    public final UiEvent errorModalState;
    public final boolean isJapaneseLocale;
    /**
     * genderOptions, selectedGender, canRegister and isJapaneseLocale are derived in the
     * constructor and left out of equals, hashCode and toString, since they follow from the stored
     * inputs.
     */
    public final List genderOptions;
    public final Gender selectedGender;
    public final boolean canRegister;

    public RegisterAccountUiState(
            boolean isLoading,
            TextItem email,
            PasswordItem passwordItem,
            PasswordItem confirmPasswordItem,
            EditingUser user,
            UserProfile previousUser,
            AppSupportLocale appSupportLocale,
            boolean agreementChecked,
            boolean showDatePicker,
            boolean showGenderDropdown,
            boolean showExitConfirmDialog,
            boolean navBack,
            boolean isMailSent,
            boolean shouldFocusOnError,
            ErrorCodeHolder appBehaviorEvent,
            boolean shouldFinishApp,
            UiEvent errorModalState)
    {
        // Only email goes through checkArg here; copy$default also checks appSupportLocale and
        // errorModalState before building.
        ContextDef.checkArg(email, "email");
        this.isLoading = isLoading;
        this.email = email;
        this.passwordItem = passwordItem;
        this.confirmPasswordItem = confirmPasswordItem;
        this.user = user;
        this.previousUser = previousUser;
        this.appSupportLocale = appSupportLocale;
        this.agreementChecked = agreementChecked;
        this.showDatePicker = showDatePicker;
        this.showGenderDropdown = showGenderDropdown;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.navBack = navBack;
        this.isMailSent = isMailSent;
        this.shouldFocusOnError = shouldFocusOnError;
        this.appBehaviorEvent = appBehaviorEvent;
        this.shouldFinishApp = shouldFinishApp;
        this.errorModalState = errorModalState;
        // appSupportLocale must be non-null by this point, because isJapanese is called on it
        // directly.
        this.isJapaneseLocale = appSupportLocale.isJapanese();
        // Only Man and Woman are offered; a sex value outside this list leaves selectedGender
        // null.
        List genders = CollectionUtils.listOf(Gender.Man, Gender.Woman);
        this.genderOptions = genders;
        Iterator it = genders.iterator();
        Object obj = null;
        // Linear search, comparing by reference, for the first option that matches the edited
        // user's sex value. With no edited user the target is null; neither option is null, so
        // selectedGender ends up null.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Gender gender = (Gender) next;
            EditingUser editingUser = this.user;
            if (gender == (editingUser != null ? (Gender) editingUser.sex.value : null)) {
                obj = next;
                break;
            }
        }
        this.selectedGender = (Gender) obj;
        // Computed last because hasUnsavedInput reads email, the password items, user and
        // previousUser, all assigned above. Registration is allowed only when the state is not
        // loading, no mail has been sent, something was entered and the agreement is checked; if
        // any one fails, the result is false.
        this.canRegister = (this.isLoading || this.isMailSent || !hasUnsavedInput() || !this.agreementChecked) ? false : true;
    }

    /**
     * Bits 1 through 65536 follow the field order from isLoading to errorModalState. A set bit
     * keeps the value from state and a clear bit takes the argument. The full mask 0x1ffff
     * (131071) copies state unchanged. Example: 130047 is 131071 minus 1024, so only
     * showExitConfirmDialog comes from the arguments.
     */
    public static RegisterAccountUiState copy$default(RegisterAccountUiState state, boolean isLoading, TextItem email, PasswordItem passwordItem, PasswordItem confirmPasswordItem, EditingUser user, UserProfile previousUser, AppSupportLocale appSupportLocale, boolean agreementChecked, boolean showDatePicker, boolean showGenderDropdown, boolean showExitConfirmDialog, boolean navBack, boolean isMailSent, boolean shouldFocusOnError, ErrorCodeHolder appBehaviorEvent, boolean shouldFinishApp, UiEvent errorModalState, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        TextItem newEmail = (mask & 2) != 0 ? state.email : email;
        PasswordItem newPasswordItem = (mask & 4) != 0 ? state.passwordItem : passwordItem;
        PasswordItem newConfirmPasswordItem = (mask & 8) != 0 ? state.confirmPasswordItem : confirmPasswordItem;
        EditingUser newUser = (mask & 16) != 0 ? state.user : user;
        UserProfile newPreviousUser = (mask & 32) != 0 ? state.previousUser : previousUser;
        AppSupportLocale newAppSupportLocale = (mask & 64) != 0 ? state.appSupportLocale : appSupportLocale;
        boolean newAgreementChecked = (mask & 128) != 0 ? state.agreementChecked : agreementChecked;
        boolean newShowDatePicker = (mask & 256) != 0 ? state.showDatePicker : showDatePicker;
        boolean newShowGenderDropdown = (mask & 512) != 0 ? state.showGenderDropdown : showGenderDropdown;
        boolean newShowExitConfirmDialog = (mask & 1024) != 0 ? state.showExitConfirmDialog : showExitConfirmDialog;
        boolean newNavBack = (mask & 2048) != 0 ? state.navBack : navBack;
        boolean newIsMailSent = (mask & 4096) != 0 ? state.isMailSent : isMailSent;
        boolean newShouldFocusOnError = (mask & 8192) != 0 ? state.shouldFocusOnError : shouldFocusOnError;
        ErrorCodeHolder newAppBehaviorEvent = (mask & 16384) != 0 ? state.appBehaviorEvent : appBehaviorEvent;
        boolean newShouldFinishApp = (mask & 32768) != 0 ? state.shouldFinishApp : shouldFinishApp;
        UiEvent newErrorModalState = (mask & 65536) != 0 ? state.errorModalState : errorModalState;
        // When no mask bit is set, state is not read above, so this call is what makes a null
        // state fail with NullPointerException.
        state.getClass();
        // These three checks run after masking, so a null argument passes when its bit keeps the
        // value from state.
        ContextDef.checkArg(newEmail, "email");
        ContextDef.checkArg(newAppSupportLocale, "appSupportLocale");
        ContextDef.checkArg(newErrorModalState, "errorModalState");
        return new RegisterAccountUiState(
                newIsLoading, newEmail, newPasswordItem, newConfirmPasswordItem, newUser, newPreviousUser, newAppSupportLocale,
                newAgreementChecked, newShowDatePicker, newShowGenderDropdown, newShowExitConfirmDialog, newNavBack,
                newIsMailSent, newShouldFocusOnError, newAppBehaviorEvent, newShouldFinishApp, newErrorModalState);
    }

    /**
     * Returns null when there is no edited user, no birth date item, or no date in it; otherwise
     * AlarmLabelFormatter formats the date.
     */
    public final String getBirthDateText() {
        LocalDate localDate;
        EditingUser editingUser = this.user;
        if (editingUser == null) {
            return null;
        }
        DateItem birthDate = editingUser.birthDate;
        if (birthDate == null || (localDate = birthDate.date) == null) {
            return null;
        }
        return AlarmLabelFormatter.format(localDate);
    }

    // True when any field has been filled in or the edited user differs from the previous one.
    public final boolean hasUnsavedInput() {
        // Only the value inside each item is tested. An email item with a null value does not
        // count as input, and a missing password item is treated like one with no value.
        if (this.email.value == null) {
            PasswordItem passwordItem = this.passwordItem;
            if ((passwordItem != null ? passwordItem.value : null) == null) {
                PasswordItem confirmItem = this.confirmPasswordItem;
                if ((confirmItem != null ? confirmItem.value : null) == null) {
                    EditingUser editingUser = this.user;
                    // The edited user is converted with toRequest and compared with previousUser
                    // through ContextDef.isEqual. With no edited user the comparison is null
                    // against previousUser, so nothing counts as changed only when previousUser is
                    // null too.
                    if (ContextDef.isEqual(editingUser != null ? editingUser.toRequest() : null, this.previousUser)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        // Exposes errorModalState as this state's EventSource event.
        return this.errorModalState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterAccountUiState)) {
            return false;
        }
        RegisterAccountUiState other = (RegisterAccountUiState) obj;
        // Compares the seventeen constructor inputs; the derived fields are left out because they
        // are recomputed from these.
        return this.isLoading == other.isLoading && ContextDef.isEqual(this.email, other.email) && ContextDef.isEqual(this.passwordItem, other.passwordItem) && ContextDef.isEqual(this.confirmPasswordItem, other.confirmPasswordItem) && ContextDef.isEqual(this.user, other.user) && ContextDef.isEqual(this.previousUser, other.previousUser) && ContextDef.isEqual(this.appSupportLocale, other.appSupportLocale) && this.agreementChecked == other.agreementChecked && this.showDatePicker == other.showDatePicker && this.showGenderDropdown == other.showGenderDropdown && this.showExitConfirmDialog == other.showExitConfirmDialog && this.navBack == other.navBack && this.isMailSent == other.isMailSent && this.shouldFocusOnError == other.shouldFocusOnError && ContextDef.isEqual(this.appBehaviorEvent, other.appBehaviorEvent) && this.shouldFinishApp == other.shouldFinishApp && ContextDef.isEqual(this.errorModalState, other.errorModalState);
    }

    public final int hashCode() {
        // Starts from isLoading and email through ProgressIndicator.combineHash, then folds each
        // field in equals order, using 0 for a null field and multiplying by 31 after each.
        // appSupportLocale and errorModalState are hashed with no null check.
        int d = ProgressIndicator.combineHash(this.email, Boolean.hashCode(this.isLoading) * 31, 31);
        PasswordItem passwordItem = this.passwordItem;
        int hashCode = (d + (passwordItem == null ? 0 : passwordItem.hashCode())) * 31;
        PasswordItem confirmItem = this.confirmPasswordItem;
        int hashCode2 = (hashCode + (confirmItem == null ? 0 : confirmItem.hashCode())) * 31;
        EditingUser editingUser = this.user;
        int hashCode3 = (hashCode2 + (editingUser == null ? 0 : editingUser.hashCode())) * 31;
        UserProfile userProfile = this.previousUser;
        int hashCode4 = (hashCode3 + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        int flags = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(
                (this.appSupportLocale.hashCode() + hashCode4) * 31, this.agreementChecked, 31), this.showDatePicker, 31), this.showGenderDropdown, 31), this.showExitConfirmDialog, 31), this.navBack, 31), this.isMailSent, 31), this.shouldFocusOnError, 31);
        ErrorCodeHolder errorCodeHolder = this.appBehaviorEvent;
        // errorModalState is added last, after shouldFinishApp, with no final multiply.
        return this.errorModalState.hashCode() + ErrorFactory.mixBoolean((flags + (errorCodeHolder != null ? errorCodeHolder.hashCode() : 0)) * 31, this.shouldFinishApp, 31);
    }

    public final String toString() {
        return "RegisterAccountUiState(isLoading=" + this.isLoading + ", email=" + this.email + ", passwordItem=" + this.passwordItem + ", confirmPasswordItem=" + this.confirmPasswordItem + ", user=" + this.user + ", previousUser=" + this.previousUser + ", appSupportLocale=" + this.appSupportLocale + ", agreementChecked=" + this.agreementChecked + ", showDatePicker=" + this.showDatePicker + ", showGenderDropdown=" + this.showGenderDropdown + ", showExitConfirmDialog=" + this.showExitConfirmDialog + ", navBack=" + this.navBack + ", isMailSent=" + this.isMailSent + ", shouldFocusOnError=" + this.shouldFocusOnError + ", appBehaviorEvent=" + this.appBehaviorEvent + ", shouldFinishApp=" + this.shouldFinishApp + ", errorModalState=" + this.errorModalState + ")";
    }
}
