/*
 * State of a password input: the typed text, an optional validation status, and whether the field
 * should be focused. The masked constructor and copy follow a bitmask convention, with bit 1 for
 * password, bit 2 for errorText and, in copy only, bit 4 for shouldFocus. The masked constructor
 * always leaves shouldFocus false.
 */
package app.health;

import app.editing.ValidationStatus;
import app.format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordItem {
    public final String password;
    public final ValidationStatus errorText;
    public final boolean shouldFocus;

    // Each bit set in defaultMask replaces the matching argument with null.
    public PasswordItem(String str, ValidationStatus sealedError, int defaultMask) {
        // Mask 3 yields an item with a null password, a null error and no focus; mask 0 keeps both
        // arguments.
        this((defaultMask & 1) != 0 ? null : str, (defaultMask & 2) != 0 ? null : sealedError, false);
    }

    // Each bit set in mask keeps the value of item; without bit 4 the copy gets focus.
    public static PasswordItem copy(PasswordItem item, String password, ValidationStatus errorText, int mask) {
        // For copy(item, "abc", e, 2), password becomes "abc", errorText stays item's, and
        // shouldFocus becomes true.
        String newPassword = (mask & 1) != 0 ? item.password : password;
        ValidationStatus newErrorText = (mask & 2) != 0 ? item.errorText : errorText;
        boolean newShouldFocus = (mask & 4) != 0 ? item.shouldFocus : true;
        return new PasswordItem(newPassword, newErrorText, newShouldFocus);
    }

    public PasswordItem(String password, ValidationStatus errorText, boolean shouldFocus) {
        this.password = password;
        this.errorText = errorText;
        this.shouldFocus = shouldFocus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordItem)) {
            return false;
        }
        PasswordItem passwordItem = (PasswordItem) obj;
        if (!Intrinsics.areEqual(this.password, passwordItem.password)) {
            return false;
        }
        // errorText is matched with !=, so only the same instance counts as equal.
        if (this.errorText != passwordItem.errorText) {
            return false;
        }
        if (this.shouldFocus != passwordItem.shouldFocus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.password;
        int combineString = str == null ? 0 : str.hashCode();
        // With a null password, a null errorText and shouldFocus true, the result is 31 * (0 + 0)
        // + 1231 = 1231.
        int result = combineString * 31;
        ValidationStatus sealedError = this.errorText;
        int combineValidation = sealedError != null ? sealedError.hashCode() : 0;
        int i = 31 * (result + combineValidation);
        return Boolean.hashCode(this.shouldFocus) + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PasswordItem(password=");
        sb.append(this.password);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(", shouldFocus=");
        return MessageFormatter.appendLastField(sb, this.shouldFocus, ")");
    }
}
