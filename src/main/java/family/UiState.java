/*
 * Immutable snapshot of one family member screen. It holds eleven stored inputs plus display
 * values derived once in the constructor from the user, locale and country. copy builds a new
 * snapshot from an old one and a bit mask. equals and hashCode look only at the eleven inputs,
 * which suffices because the derived fields follow from them. As an EventSource it exposes
 * errorModalState as its pending event.
 */
package family;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import format.MessageFormatter;
import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserProfile;
import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import app.support.AlarmLabelFormatter;
import util.ErrorFactory;

public final class UiState implements EventSource {
    public final UserProfile user;
    public final boolean isChild;
    public final AppSupportLocale appSupportLocale;
    public final Country country;
    public final boolean isLoading;
    public final boolean showDisplayInsuranceCardImage;
    public final boolean insCardImageDisplayError;
    public final boolean showDeleteConfirmDialog;
    public final boolean completeDelete;
    public final boolean showConfirmDisplayMyQrDialog;
    public final UiEvent errorModalState;
    public final boolean hasFuriganaName;
    public final String fullName;
    public final boolean isJapaneseLocale;
    public final boolean isJapanCountry;
    public final String birthDateText;
    public final String addressText;

    /**
     * Stores the eleven inputs, then derives the display fields. appSupportLocale must be non-null
     * because isJapanese is called on it directly, while user and country may be null.
     */
    public UiState(UserProfile user, boolean isChild, AppSupportLocale appSupportLocale, Country country, boolean isLoading, boolean showDisplayInsuranceCardImage, boolean insCardImageDisplayError, boolean showDeleteConfirmDialog, boolean completeDelete, boolean showConfirmDisplayMyQrDialog, UiEvent errorModalState) {
        this.user = user;
        this.isChild = isChild;
        this.appSupportLocale = appSupportLocale;
        this.country = country;
        this.isLoading = isLoading;
        this.showDisplayInsuranceCardImage = showDisplayInsuranceCardImage;
        this.insCardImageDisplayError = insCardImageDisplayError;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.completeDelete = completeDelete;
        this.showConfirmDisplayMyQrDialog = showConfirmDisplayMyQrDialog;
        this.errorModalState = errorModalState;
        String imagePath = user == null ? null : user.insCardImagePath;
        // True exactly when the user has a non-null, non-empty insCardImagePath; a null user or
        // path gives false.
        this.hasFuriganaName = imagePath != null && imagePath.length() != 0;
        // Null names become empty strings, so the result is always last name, a space, then first
        // name. For example, a null user yields a single space, and last "X" with null first
        // yields "X ".
        String lastName = user == null ? null : user.lastName;
        if(lastName == null) {
            lastName = "";
        }
        String firstName = user == null ? null : user.firstName;
        StringBuilder builder = new StringBuilder();
        builder.append(lastName);
        builder.append(" ");
        builder.append(firstName != null ? firstName : "");
        this.fullName = builder.toString();
        this.isJapaneseLocale = appSupportLocale.isJapanese();
        // A null country counts as not Japan.
        this.isJapanCountry = country != null && country.isJapan();
        LocalDate birthDate = user == null ? null : user.birthDate;
        // Left null when there is no user or no birth date.
        this.birthDateText = birthDate == null ? null : AlarmLabelFormatter.formatCompactDate(birthDate);
        // formatAddress receives null for both parts when user is null.
        this.addressText = MessageFormatter.formatAddress(user == null ? null : user.prefecture, user == null ? null : user.city);
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static UiState copy(UiState state, UserProfile user, boolean isChild, AppSupportLocale appSupportLocale, Country country, boolean showDisplayInsuranceCardImage, boolean insCardImageDisplayError, boolean showDeleteConfirmDialog, boolean showConfirmDisplayMyQrDialog, UiEvent errorModalState, int mask) {
        // Worked example: mask 1919 (0x77F) has every bit set except 0x80. The result therefore
        // keeps all fields of state and takes only showDeleteConfirmDialog from the argument.
        UserProfile newUser = (mask & 1) != 0 ? state.user : user;
        boolean newIsChild = (mask & 2) != 0 ? state.isChild : isChild;
        AppSupportLocale newLocale;
        if((mask & 4) != 0) {
            newLocale = state.appSupportLocale;
        }
        else {
            newLocale = appSupportLocale;
        }
        Country newCountry = (mask & 8) != 0 ? state.country : country;
        // isLoading has no parameter, so clearing bit 0x10 always yields false. copy can turn
        // loading off but never on.
        boolean newIsLoading = (mask & 0x10) != 0 ? state.isLoading : false;
        boolean newShowImage = (mask & 0x20) != 0 ? state.showDisplayInsuranceCardImage : showDisplayInsuranceCardImage;
        boolean newImageError = (mask & 0x40) != 0 ? state.insCardImageDisplayError : insCardImageDisplayError;
        boolean newShowDeleteDialog = (mask & 0x80) != 0 ? state.showDeleteConfirmDialog : showDeleteConfirmDialog;
        // completeDelete has no parameter either, so clearing bit 0x100 yields true. copy can only
        // mark a deletion complete.
        boolean newCompleteDelete = (mask & 0x100) != 0 ? state.completeDelete : true;
        boolean newShowQrDialog = (mask & 0x200) != 0 ? state.showConfirmDisplayMyQrDialog : showConfirmDisplayMyQrDialog;
        UiEvent newErrorModalState;
        if((mask & 0x400) != 0) {
            newErrorModalState = state.errorModalState;
        }
        else {
            newErrorModalState = errorModalState;
        }
        // Going through the constructor recomputes every derived field from the new inputs.
        return new UiState(newUser, newIsChild, newLocale, newCountry, newIsLoading, newShowImage, newImageError, newShowDeleteDialog, newCompleteDelete, newShowQrDialog, newErrorModalState);
    }

    /**
     * Compares the eleven constructor inputs in declaration order. Derived fields are skipped
     * because equal inputs give equal derived values.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UiState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.user, ((UiState)other).user)) {
            return false;
        }
        if(this.isChild != ((UiState)other).isChild) {
            return false;
        }
        if(!Intrinsics.areEqual(this.appSupportLocale, ((UiState)other).appSupportLocale)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((UiState)other).country)) {
            return false;
        }
        if(this.isLoading != ((UiState)other).isLoading) {
            return false;
        }
        if(this.showDisplayInsuranceCardImage != ((UiState)other).showDisplayInsuranceCardImage) {
            return false;
        }
        if(this.insCardImageDisplayError != ((UiState)other).insCardImageDisplayError) {
            return false;
        }
        if(this.showDeleteConfirmDialog != ((UiState)other).showDeleteConfirmDialog) {
            return false;
        }
        if(this.completeDelete != ((UiState)other).completeDelete) {
            return false;
        }
        if(this.showConfirmDisplayMyQrDialog != ((UiState)other).showConfirmDisplayMyQrDialog) {
            return false;
        }
        return Intrinsics.areEqual(this.errorModalState, ((UiState)other).errorModalState) == true;
    }

    /**
     * Fulfils EventSource by returning errorModalState; FamilyMemberViewModel seeds it as
     * NoEvent.INSTANCE.
     */
    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Combines the same eleven inputs as equals, each step multiplied by 31, with a null user or
     * country counting as 0. appSupportLocale and errorModalState are dereferenced directly, so
     * they must be non-null.
     */
    @Override
    public final int hashCode() {
        UserProfile user = this.user;
        int hash = ErrorFactory.addHash((user == null ? 0 : user.hashCode()) * 31, this.isChild, 31);
        int localeHash = (this.appSupportLocale.hashCode() + hash) * 31;
        Country country = this.country;
        int flagsHash = ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash((localeHash + (country != null ? country.hashCode() : 0)) * 31,
                this.isLoading, 31), this.showDisplayInsuranceCardImage, 31), this.insCardImageDisplayError, 31), this.showDeleteConfirmDialog, 31), this.completeDelete, 31), this.showConfirmDisplayMyQrDialog, 31);
        return this.errorModalState.hashCode() + flagsHash;
    }

    /**
     * Prints only the eleven inputs, not the derived fields.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UiState(user=");
        builder.append(this.user);
        builder.append(", isChild=");
        builder.append(this.isChild);
        builder.append(", appSupportLocale=");
        builder.append(this.appSupportLocale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", showDisplayInsuranceCardImage=");
        builder.append(this.showDisplayInsuranceCardImage);
        builder.append(", insCardImageDisplayError=");
        builder.append(this.insCardImageDisplayError);
        builder.append(", showDeleteConfirmDialog=");
        builder.append(this.showDeleteConfirmDialog);
        builder.append(", completeDelete=");
        builder.append(this.completeDelete);
        builder.append(", showConfirmDisplayMyQrDialog=");
        builder.append(this.showConfirmDisplayMyQrDialog);
        builder.append(", errorModalState=");
        builder.append(this.errorModalState);
        builder.append(")");
        return builder.toString();
    }
}
