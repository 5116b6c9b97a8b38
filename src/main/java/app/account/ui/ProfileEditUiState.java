/*
 * Snapshot of the profile-edit screen: the user being edited, the saved profile and image paths it
 * is compared with, and one flag per dialog, dropdown and sheet. The main constructor stores 21
 * values and then works out the display name, the change flag, the selected options and the
 * address from them. These derived fields are left out of equals, hashCode, toString and
 * copy$default because the stored values already fix them. copy$default makes a changed copy under
 * a bit mask, and the image action methods tell a newly picked path from the saved one.
 */
package app.account.ui;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.j_2;

import app.callbacks.q_2;

import app.editing.EditingUser;

import app.health.AppSupportLocale;
import app.health.BloodType;
import app.health.Country;
import app.health.Gender;
import app.health.NewFile;
import app.health.SavedFile;
import app.health.SicknessCategory;
import app.health.UriSource;
import app.health.UserProfile;

import app.navigation.PictureCategorySheetState;

import app.profile.Hidden;
import app.profile.Hide;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.support.c1_2;

import cn.k;

import ge.p_2;

import java.util.Iterator;
import java.util.List;

import n.e0_2;

public final class ProfileEditUiState implements EventSource {
    public final EditingUser user;
    public final boolean isLoading;
    /**
     * Saved profile that isDirty compares user.toRequest() with; displayName is also built from
     * it, not from the edited user.
     */
    public final UserProfile previousUser;
    /**
     * Saved image paths; isDirty and the image action methods compare the edited user's paths with
     * these to tell a new pick from the stored image.
     */
    public final String previousProfileImagePath;
    public final String previousInsCardImagePath;
    public final AppSupportLocale appSupportLocale;
    public final Country country;
    public final boolean showDatePickerDialog;
    public final boolean showGenderDropdown;
    public final boolean showBloodTypeDropdown;
    public final boolean showEditPhotoDialog;
    public final boolean showEditInsCardDialog;
    public final boolean showDelImgConfirmDialog;
    public final boolean showDelInsCardImgConfirmDialog;
    public final boolean shouldShowCameraPermissionRequest;
    public final j_2 relationshipSheetState;
    public final PictureCategorySheetState usageSheetState;
    public final boolean showExitConfirmDialog;
    public final boolean showComplete;
    public final boolean navBack;
    /**
     * Returned by getEvent; the short constructor starts it as AppTextStyle.INSTANCE.
     */
    public final UiEvent errorModalState;
    /**
     * From here on every field is computed in the main constructor and is not a constructor
     * parameter.
     */
    public final String displayName;
    public final boolean hasChanges;
    public final boolean hasInsCardImage;
    public final boolean isLocaleSupported;
    /**
     * Fixed to Gender.Man and Gender.Woman; selectedGender is matched only against these two.
     */
    public final List genderOptions;
    public final Gender selectedGender;
    public final BloodType selectedBloodType;
    public final boolean hasCountryCode;
    public final boolean hasProfileImage;
    public final String fullAddress;
    public final SicknessCategory selectedUsage;
    public final boolean isOtherUsage;

    /**
     * Every argument is stored before any derived value is computed, because isDirty reads user,
     * previousUser and both previous paths from the fields.
     */
    public ProfileEditUiState(EditingUser user, boolean isLoading, UserProfile previousUser, String previousProfileImagePath, String previousInsCardImagePath, AppSupportLocale appSupportLocale, Country country, boolean showDatePickerDialog, boolean showGenderDropdown, boolean showBloodTypeDropdown, boolean showEditPhotoDialog, boolean showEditInsCardDialog, boolean showDelImgConfirmDialog, boolean showDelInsCardImgConfirmDialog, boolean shouldShowCameraPermissionRequest, j_2 relationshipSheetState, PictureCategorySheetState usageSheetState, boolean showExitConfirmDialog, boolean showComplete, boolean navBack, UiEvent errorModalState) {
        k.e(appSupportLocale, "appSupportLocale");
        this.user = user;
        this.isLoading = isLoading;
        this.previousUser = previousUser;
        this.previousProfileImagePath = previousProfileImagePath;
        this.previousInsCardImagePath = previousInsCardImagePath;
        this.appSupportLocale = appSupportLocale;
        this.country = country;
        this.showDatePickerDialog = showDatePickerDialog;
        this.showGenderDropdown = showGenderDropdown;
        this.showBloodTypeDropdown = showBloodTypeDropdown;
        this.showEditPhotoDialog = showEditPhotoDialog;
        this.showEditInsCardDialog = showEditInsCardDialog;
        this.showDelImgConfirmDialog = showDelImgConfirmDialog;
        this.showDelInsCardImgConfirmDialog = showDelInsCardImgConfirmDialog;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.relationshipSheetState = relationshipSheetState;
        this.usageSheetState = usageSheetState;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showComplete = showComplete;
        this.navBack = navBack;
        this.errorModalState = errorModalState;
        // displayName is last name, a single space, then first name, all taken from previousUser;
        // a missing profile or missing name part becomes an empty string before p_2.m is called.
        String lastName = previousUser != null ? previousUser.lastName : null;
        // Starts empty and is replaced only when the user has a city, so fullAddress never
        // concatenates a null.
        String citySuffix = "";
        if (lastName == null) {
            lastName = "";
        }
        String firstName = previousUser != null ? previousUser.firstName : null;
        this.displayName = p_2.m(lastName, " ", firstName == null ? "" : firstName);
        // isDirty is skipped while loading or once showComplete is set, so those states always
        // report no changes.
        this.hasChanges = !isLoading && !showComplete && isDirty();
        String profileImagePath = user != null ? user.profileImagePath : null;
        // Null and empty paths both count as no image; profileImageAction, by contrast, still
        // returns a value for an empty path.
        this.hasProfileImage = !(profileImagePath == null || profileImagePath.length() == 0);
        this.isLocaleSupported = appSupportLocale.isJapanese();
        this.genderOptions = c1_2.h(new Gender[]{Gender.Man, Gender.Woman});
        // Takes the first option identical (==) to user.sex.value; with no user, or a value that
        // is neither listed option, selectedGender stays null.
        Iterator iterator = this.genderOptions.iterator();
        Object gender;
        while (true) {
            if (!iterator.hasNext()) {
                gender = null;
                break;
            } else {
                Object next = iterator.next();
                if (((Gender) next) == (user != null ? (Gender) user.sex.value : null)) {
                    gender = next;
                    break;
                }
            }
        }
        this.selectedGender = (Gender) gender;
        // Same search over every BloodType entry: null when there is no user or no identical
        // entry.
        Iterator bloodTypes = BloodType.getEntries().iterator();
        Object bloodType;
        while (true) {
            if (!bloodTypes.hasNext()) {
                bloodType = null;
                break;
            } else {
                Object next = bloodTypes.next();
                if (((BloodType) next) == (user != null ? (BloodType) user.bloodType.value : null)) {
                    bloodType = next;
                    break;
                }
            }
        }
        this.selectedBloodType = (BloodType) bloodType;
        this.hasCountryCode = country != null && country.isJapan();
        String insCardImagePath = user != null ? user.insCardImagePath : null;
        this.hasInsCardImage = !(insCardImagePath == null || insCardImagePath.length() == 0);
        // Joins prefecture and city with no separator, each missing part counting as empty:
        // prefecture "X" with no city gives "X", and no user gives an empty address.
        String prefecture = user != null ? user.prefecture.value : null;
        if (prefecture == null) {
            prefecture = "";
        }
        String city = user != null ? user.city.value : null;
        if (city != null) {
            citySuffix = city;
        }
        this.fullAddress = prefecture.concat(citySuffix);
        // Same search over the SicknessCategory entries, giving selectedUsage.
        Iterator usages = SicknessCategory.getEntries().iterator();
        Object usage;
        while (true) {
            if (!usages.hasNext()) {
                usage = null;
                break;
            } else {
                Object next = usages.next();
                if (((SicknessCategory) next) == (user != null ? (SicknessCategory) user.usage.value : null)) {
                    usage = next;
                    break;
                }
            }
        }
        this.selectedUsage = (SicknessCategory) usage;
        // Checked directly against SicknessCategory.Other, so it is false when there is no user or
        // the usage value is anything else.
        this.isOtherUsage = (user != null ? (SicknessCategory) user.usage.value : null) == SicknessCategory.Other;
    }

    /**
     * Each field whose mask bit is set keeps the value from state, and each other field takes the
     * argument. The bits run from 1 for user to 1048576 for errorModalState, doubling per field in
     * constructor order. showComplete and navBack have no argument, so when bits 262144 and 524288
     * are clear they become true. For example, mask 2097150 sets every bit except 1, so only user
     * comes from the arguments and every other field is kept.
     */
    public static ProfileEditUiState copy$default(ProfileEditUiState state, EditingUser user, boolean isLoading, UserProfile previousUser, String previousProfileImagePath, String previousInsCardImagePath, AppSupportLocale appSupportLocale, Country country, boolean showDatePickerDialog, boolean showGenderDropdown, boolean showBloodTypeDropdown, boolean showEditPhotoDialog, boolean showEditInsCardDialog, boolean showDelImgConfirmDialog, boolean showDelInsCardImgConfirmDialog, boolean shouldShowCameraPermissionRequest, j_2 relationshipSheetState, PictureCategorySheetState usageSheetState, boolean showExitConfirmDialog, UiEvent errorModalState, int mask) {
        EditingUser newUser = (mask & 1) != 0 ? state.user : user;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        UserProfile newPreviousUser = (mask & 4) != 0 ? state.previousUser : previousUser;
        String newPreviousProfileImagePath = (mask & 8) != 0 ? state.previousProfileImagePath : previousProfileImagePath;
        String newPreviousInsCardImagePath = (mask & 16) != 0 ? state.previousInsCardImagePath : previousInsCardImagePath;
        AppSupportLocale newAppSupportLocale = (mask & 32) != 0 ? state.appSupportLocale : appSupportLocale;
        Country newCountry = (mask & 64) != 0 ? state.country : country;
        boolean newShowDatePickerDialog = (mask & 128) != 0 ? state.showDatePickerDialog : showDatePickerDialog;
        boolean newShowGenderDropdown = (mask & 256) != 0 ? state.showGenderDropdown : showGenderDropdown;
        boolean newShowBloodTypeDropdown = (mask & 512) != 0 ? state.showBloodTypeDropdown : showBloodTypeDropdown;
        boolean newShowEditPhotoDialog = (mask & 1024) != 0 ? state.showEditPhotoDialog : showEditPhotoDialog;
        boolean newShowEditInsCardDialog = (mask & 2048) != 0 ? state.showEditInsCardDialog : showEditInsCardDialog;
        boolean newShowDelImgConfirmDialog = (mask & 4096) != 0 ? state.showDelImgConfirmDialog : showDelImgConfirmDialog;
        boolean newShowDelInsCardImgConfirmDialog = (mask & 8192) != 0 ? state.showDelInsCardImgConfirmDialog : showDelInsCardImgConfirmDialog;
        boolean newShouldShowCameraPermissionRequest = (mask & 16384) != 0 ? state.shouldShowCameraPermissionRequest : shouldShowCameraPermissionRequest;
        j_2 newRelationshipSheetState = (32768 & mask) != 0 ? state.relationshipSheetState : relationshipSheetState;
        PictureCategorySheetState newUsageSheetState = (65536 & mask) != 0 ? state.usageSheetState : usageSheetState;
        boolean newShowExitConfirmDialog = (131072 & mask) != 0 ? state.showExitConfirmDialog : showExitConfirmDialog;
        boolean newShowComplete = (262144 & mask) != 0 ? state.showComplete : true;
        boolean newNavBack = (524288 & mask) != 0 ? state.navBack : true;
        UiEvent newErrorModalState = (mask & 1048576) != 0 ? state.errorModalState : errorModalState;
        state.getClass();
        // These k.e calls run on the merged values, after the mask has chosen between state and
        // argument.
        k.e(newAppSupportLocale, "appSupportLocale");
        k.e(newRelationshipSheetState, "relationshipSheetState");
        k.e(newUsageSheetState, "usageSheetState");
        k.e(newErrorModalState, "errorModalState");
        return new ProfileEditUiState(newUser, newIsLoading, newPreviousUser, newPreviousProfileImagePath, newPreviousInsCardImagePath, newAppSupportLocale, newCountry, newShowDatePickerDialog, newShowGenderDropdown, newShowBloodTypeDropdown, newShowEditPhotoDialog, newShowEditInsCardDialog, newShowDelImgConfirmDialog, newShowDelInsCardImgConfirmDialog, newShouldShowCameraPermissionRequest, newRelationshipSheetState, newUsageSheetState, newShowExitConfirmDialog, newShowComplete, newNavBack, newErrorModalState);
    }

    /**
     * Returns false only when k.a holds between the edited user's request form and previousUser,
     * and again for both image paths against their previous values; any single mismatch returns
     * true.
     */
    public final boolean isDirty() {
        EditingUser editingUser = this.user;
        UserProfile request = editingUser != null ? editingUser.toRequest() : null;
        if (k.a(request, this.previousUser)) {
            return (k.a(editingUser != null ? editingUser.profileImagePath : null, this.previousProfileImagePath) && k.a(editingUser != null ? editingUser.insCardImagePath : null, this.previousInsCardImagePath)) ? false : true;
        }
        return true;
    }

    /**
     * Returns null when there is no user or no profile image path. A path that differs from
     * previousProfileImagePath counts as newly picked and is parsed into a Uri for NewFile; an
     * equal path is the stored image and goes into SavedFile as plain text. An empty path is not
     * null, so it still yields one of the two.
     */
    public final UriSource profileImageAction() {
        String path;
        EditingUser editingUser = this.user;
        if (editingUser == null || (path = editingUser.profileImagePath) == null) {
            return null;
        }
        if (!path.equals(this.previousProfileImagePath)) {
            return new NewFile(Uri.parse(path));
        }
        return new SavedFile(path);
    }

    /**
     * Same rule as profileImageAction, applied to insCardImagePath and previousInsCardImagePath.
     */
    public final UriSource insCardImageAction() {
        String path;
        EditingUser editingUser = this.user;
        if (editingUser == null || (path = editingUser.insCardImagePath) == null) {
            return null;
        }
        if (!path.equals(this.previousInsCardImagePath)) {
            return new NewFile(Uri.parse(path));
        }
        return new SavedFile(path);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileEditUiState)) {
            return false;
        }
        ProfileEditUiState state = (ProfileEditUiState) other;
        if (!k.a(this.user, state.user) || this.isLoading != state.isLoading || !k.a(this.previousUser, state.previousUser) || !k.a(this.previousProfileImagePath, state.previousProfileImagePath) || !k.a(this.previousInsCardImagePath, state.previousInsCardImagePath) || !k.a(this.appSupportLocale, state.appSupportLocale) || !k.a(this.country, state.country) || this.showDatePickerDialog != state.showDatePickerDialog || this.showGenderDropdown != state.showGenderDropdown || this.showBloodTypeDropdown != state.showBloodTypeDropdown || this.showEditPhotoDialog != state.showEditPhotoDialog || this.showEditInsCardDialog != state.showEditInsCardDialog || this.showDelImgConfirmDialog != state.showDelImgConfirmDialog || this.showDelInsCardImgConfirmDialog != state.showDelInsCardImgConfirmDialog || this.shouldShowCameraPermissionRequest != state.shouldShowCameraPermissionRequest || !k.a(this.relationshipSheetState, state.relationshipSheetState) || !k.a(this.usageSheetState, state.usageSheetState) || this.showExitConfirmDialog != state.showExitConfirmDialog || this.showComplete != state.showComplete || this.navBack != state.navBack || !k.a(this.errorModalState, state.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EditingUser editingUser = this.user;
        int hash = e0_2.e((editingUser == null ? 0 : editingUser.hashCode()) * 31, this.isLoading, 31);
        UserProfile userProfile = this.previousUser;
        int withPreviousUser = (hash + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        String profilePath = this.previousProfileImagePath;
        int withProfilePath = (withPreviousUser + (profilePath == null ? 0 : profilePath.hashCode())) * 31;
        String insCardPath = this.previousInsCardImagePath;
        int withLocale = (this.appSupportLocale.hashCode() + ((withProfilePath + (insCardPath == null ? 0 : insCardPath.hashCode())) * 31)) * 31;
        Country country = this.country;
        return this.errorModalState.hashCode() + e0_2.e(e0_2.e(e0_2.e((this.usageSheetState.hashCode() + ((this.relationshipSheetState.hashCode() + e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e((withLocale + (country == null ? 0 : country.hashCode())) * 31, this.showDatePickerDialog, 31), this.showGenderDropdown, 31), this.showBloodTypeDropdown, 31), this.showEditPhotoDialog, 31), this.showEditInsCardDialog, 31), this.showDelImgConfirmDialog, 31), this.showDelInsCardImgConfirmDialog, 31), this.shouldShowCameraPermissionRequest, 31)) * 31)) * 31, this.showExitConfirmDialog, 31), this.showComplete, 31), this.navBack, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileEditUiState(user=");
        sb.append(this.user);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", previousUser=");
        sb.append(this.previousUser);
        sb.append(", previousProfileImagePath=");
        sb.append(this.previousProfileImagePath);
        sb.append(", previousInsCardImagePath=");
        sb.append(this.previousInsCardImagePath);
        sb.append(", appSupportLocale=");
        sb.append(this.appSupportLocale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", showDatePickerDialog=");
        sb.append(this.showDatePickerDialog);
        sb.append(", showGenderDropdown=");
        q_2.v(sb, this.showGenderDropdown, ", showBloodTypeDropdown=", this.showBloodTypeDropdown, ", showEditPhotoDialog=");
        q_2.v(sb, this.showEditPhotoDialog, ", showEditInsCardDialog=", this.showEditInsCardDialog, ", showDelImgConfirmDialog=");
        q_2.v(sb, this.showDelImgConfirmDialog, ", showDelInsCardImgConfirmDialog=", this.showDelInsCardImgConfirmDialog, ", shouldShowCameraPermissionRequest=");
        sb.append(this.shouldShowCameraPermissionRequest);
        sb.append(", relationshipSheetState=");
        sb.append(this.relationshipSheetState);
        sb.append(", usageSheetState=");
        sb.append(this.usageSheetState);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", showComplete=");
        q_2.v(sb, this.showComplete, ", navBack=", this.navBack, ", errorModalState=");
        return q_2.n(sb, this.errorModalState, ")");
    }

    /**
     * Builds a starting state: bit 1 drops user to null, bit 2 makes isLoading true, bit 0x20
     * swaps in new AppSupportLocale(null) and bit 0x40 drops country. Previous values are null,
     * every flag is false, the sheets start as Hide.INSTANCE and Hidden.HIDE, and errorModalState
     * is AppTextStyle.INSTANCE. Mask 0x23, for example, gives no user, loading on and the fresh
     * locale.
     */
    public ProfileEditUiState(EditingUser user, AppSupportLocale appSupportLocale, Country country, int mask) {
        this((mask & 1) != 0 ? null : user, (mask & 2) != 0, null, null, null, (mask & 0x20) != 0 ? new AppSupportLocale(null) : appSupportLocale, (mask & 0x40) != 0 ? null : country, false, false, false, false, false, false, false, false, Hide.INSTANCE, Hidden.HIDE, false, false, false, AppTextStyle.INSTANCE);
    }
}
