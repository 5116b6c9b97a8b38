/*
 * Holds one snapshot of the family member screen and derives the values the contact actions need.
 * The constructor stores its fourteen inputs and computes the address, phone and URL strings and
 * the two doctor flags from braraDor and familyType. copy builds a new snapshot from an existing
 * one, replacing only the fields its mask leaves open, so each state change yields a fresh object.
 * equals and hashCode cover the fourteen inputs, and getEvent exposes errorModalState to
 * EventSource callers.
 */
package app.brarador;

import java.net.URLEncoder;
import java.util.Arrays;

import app.health.BraraDor;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state. addressUri, phoneUri, urlText and the two primary-doctor flags are
 * derived in the constructor from braraDor and familyType, and are never passed in. The copy
 * method rebuilds them.
 */
public final class FamilyMemberUiState implements EventSource {
    /**
     * Example: an address of 1 Main St is form-encoded to 1+Main+St, giving geo:0,0?q=1+Main+St.
     * With no braraDor the value is the empty string.
     */
    public final String addressUri;
    public final Long familyId;
    public final String familyName;
    public final boolean isAddressClickable;
    public final boolean isLoading;
    public final boolean isPhoneNumberClickable;
    /**
     * Both this flag and isBraraDorUnset are false when braraDor is null or familyType is PARENT.
     * Otherwise exactly one is true, chosen by whether braraDor.outServiceId is null.
     */
    public final boolean isBraraDorSet;
    public final boolean isBraraDorUnset;
    public final boolean isReservationFlag;
    public final boolean isUrlClickable;

    /**
     * tel: followed by braraDor.tel as is, with no encoding; empty when braraDor is null.
     */
    public final String phoneUri;
    public final BraraDor braraDor;
    public final Long braraDorId;
    public final boolean showConfirmInsCardRegisteredBottomSheet;
    public final boolean showErrorInsCardRegisteredBottomSheet;
    public final boolean isInsCardRegistered;
    /**
     * The stored URL itself, not a built URI; empty when braraDor or its url is null.
     */
    public final String urlText;
    public final String familyType;
    public final UiEvent errorModalState;

    public FamilyMemberUiState(Long familyId, String familyName, Long braraDorId, BraraDor braraDor, boolean isAddressClickable, boolean isPhoneNumberClickable, boolean isUrlClickable, String familyType, boolean isInsCardRegistered, boolean showConfirmInsCardRegisteredBottomSheet, boolean showErrorInsCardRegisteredBottomSheet, boolean isReservationFlag, boolean isLoading, UiEvent errorModalState) {
        // familyType is the only constructor argument checked for null here.
        Intrinsics.checkNotNullParameter(familyType, "familyType");
        this.familyId = familyId;
        this.familyName = familyName;
        this.braraDorId = braraDorId;
        this.braraDor = braraDor;
        this.isAddressClickable = isAddressClickable;
        this.isPhoneNumberClickable = isPhoneNumberClickable;
        this.isUrlClickable = isUrlClickable;
        this.familyType = familyType;
        this.isInsCardRegistered = isInsCardRegistered;
        this.showConfirmInsCardRegisteredBottomSheet = showConfirmInsCardRegisteredBottomSheet;
        this.showErrorInsCardRegisteredBottomSheet = showErrorInsCardRegisteredBottomSheet;
        this.isReservationFlag = isReservationFlag;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
        String url = null;
        String geoUri;
        if (braraDor != null) {
            String encodedAddress;
            // URLEncoder.encode with a charset name declares a checked exception, so any throwable
            // from it is rethrown unchanged through sneakyThrow rather than wrapped.
            try {
                encodedAddress = URLEncoder.encode(braraDor.address, "UTF-8");
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            geoUri = String.format("geo:0,0?q=%s", Arrays.copyOf(new Object[]{encodedAddress}, 1));
        } else {
            geoUri = null;
        }
        // This one variable is the fallback for addressUri and phoneUri and is then overwritten
        // with the URL. The reassignment below must therefore stay after both of those uses.
        String empty = "";
        if (geoUri == null) {
            geoUri = empty;
        }
        this.addressUri = geoUri;
        String telUri;
        if (braraDor != null) {
            telUri = String.format("tel:%s", Arrays.copyOf(new Object[]{braraDor.tel}, 1));
        } else {
            telUri = null;
        }
        if (telUri == null) {
            telUri = empty;
        }
        this.phoneUri = telUri;
        if (braraDor != null) {
            url = braraDor.url;
        }
        if (url != null) {
            empty = url;
        }
        this.urlText = empty;
        // The constant comes first in the comparison. A familyType of SELF, the view model's
        // default, counts as not a parent.
        boolean isParent = "PARENT".equals(familyType);
        this.isBraraDorUnset = braraDor != null && !isParent && braraDor.outServiceId == null;
        this.isBraraDorSet = braraDor != null && !isParent && braraDor.outServiceId != null;
    }

    // Each bit set in mask keeps the current value of that property instead of the given one.
    public static FamilyMemberUiState copy(FamilyMemberUiState view, BraraDor newBraraDor, boolean newAddressClickable, boolean newPhoneNumberClickable, boolean newUrlClickable, boolean newShowConfirmSheet, boolean newShowErrorSheet, boolean newReservationFlag, boolean newLoading, UiEvent newErrorModalState, int mask) {
        Long familyId = view.familyId;
        String familyName = view.familyName;
        Long braraDorId = view.braraDorId;
        // When bit 8 is clear, the passed braraDor is used even if it is null, which empties the
        // derived URI strings in the new state.
        if ((mask & 8) != 0) {
            newBraraDor = view.braraDor;
        }
        BraraDor braraDor = newBraraDor;
        boolean isAddressClickable = (mask & 16) != 0 ? view.isAddressClickable : newAddressClickable;
        boolean isPhoneNumberClickable = (mask & 32) != 0 ? view.isPhoneNumberClickable : newPhoneNumberClickable;
        boolean isUrlClickable = (mask & 64) != 0 ? view.isUrlClickable : newUrlClickable;
        String familyType = view.familyType;
        boolean isInsCardRegistered = view.isInsCardRegistered;
        boolean showConfirmSheet = (mask & 512) != 0 ? view.showConfirmInsCardRegisteredBottomSheet : newShowConfirmSheet;
        boolean showErrorSheet = (mask & 1024) != 0 ? view.showErrorInsCardRegisteredBottomSheet : newShowErrorSheet;
        boolean isReservationFlag = (mask & 2048) != 0 ? view.isReservationFlag : newReservationFlag;
        boolean isLoading = (mask & 4096) != 0 ? view.isLoading : newLoading;
        // When bit 8192 is clear, the passed event must be non-null or the check below rejects it.
        if ((mask & 8192) != 0) {
            newErrorModalState = view.errorModalState;
        }
        UiEvent errorModalState = newErrorModalState;
        Intrinsics.checkNotNullParameter(familyType, "familyType");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        FamilyMemberUiState copied = new FamilyMemberUiState(familyId, familyName, braraDorId, braraDor, isAddressClickable, isPhoneNumberClickable, isUrlClickable, familyType, isInsCardRegistered, showConfirmSheet, showErrorSheet, isReservationFlag, isLoading, errorModalState);
        return copied;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FamilyMemberUiState)) {
            return false;
        }
        FamilyMemberUiState other = (FamilyMemberUiState) object;
        if (!Intrinsics.areEqual(this.familyId, other.familyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, other.familyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.braraDorId, other.braraDorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.braraDor, other.braraDor)) {
            return false;
        }
        if (this.isAddressClickable != other.isAddressClickable) {
            return false;
        }
        if (this.isPhoneNumberClickable != other.isPhoneNumberClickable) {
            return false;
        }
        if (this.isUrlClickable != other.isUrlClickable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyType, other.familyType)) {
            return false;
        }
        if (this.isInsCardRegistered != other.isInsCardRegistered) {
            return false;
        }
        if (this.showConfirmInsCardRegisteredBottomSheet != other.showConfirmInsCardRegisteredBottomSheet) {
            return false;
        }
        if (this.showErrorInsCardRegisteredBottomSheet != other.showErrorInsCardRegisteredBottomSheet) {
            return false;
        }
        if (this.isReservationFlag != other.isReservationFlag) {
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

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Long familyId = this.familyId;
        int hashCode = (familyId == null ? 0 : familyId.hashCode()) * 31;
        String familyName = this.familyName;
        hashCode = (hashCode + (familyName == null ? 0 : familyName.hashCode())) * 31;
        Long braraDorId = this.braraDorId;
        hashCode = (hashCode + (braraDorId == null ? 0 : braraDorId.hashCode())) * 31;
        BraraDor braraDor = this.braraDor;
        hashCode = (hashCode + (braraDor != null ? braraDor.hashCode() : 0)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isAddressClickable)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isPhoneNumberClickable)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isUrlClickable)) * 31;
        hashCode = (hashCode + this.familyType.hashCode()) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isInsCardRegistered)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.showConfirmInsCardRegisteredBottomSheet)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.showErrorInsCardRegisteredBottomSheet)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isReservationFlag)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.isLoading)) * 31;
        return this.errorModalState.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder obj0 = new StringBuilder();
        obj0.append("UiState(userId=");
        obj0.append(this.familyId);
        obj0.append(", userName=");
        obj0.append(this.familyName);
        obj0.append(", braraDorId=");
        obj0.append(this.braraDorId);
        obj0.append(", braraDor=");
        obj0.append(this.braraDor);
        obj0.append(", isAddressClick=");
        obj0.append(this.isAddressClickable);
        obj0.append(", isPhoneNumberClick=");
        obj0.append(this.isPhoneNumberClickable);
        obj0.append(", isUrlClick=");
        obj0.append(this.isUrlClickable);
        obj0.append(", familyType=");
        obj0.append(this.familyType);
        obj0.append(", insCardRegistered=");
        obj0.append(this.isInsCardRegistered);
        obj0.append(", showConfirmInsCardRegisteredBottomSheet=");
        obj0.append(this.showConfirmInsCardRegisteredBottomSheet);
        obj0.append(", showErrorInsCardRegisteredBottomSheet=");
        obj0.append(this.showErrorInsCardRegisteredBottomSheet);
        obj0.append(", isReservationFlag=");
        obj0.append(this.isReservationFlag);
        obj0.append(", isLoading=");
        obj0.append(this.isLoading);
        obj0.append(", errorModalState=");
        obj0.append(this.errorModalState);
        obj0.append(")");
        return obj0.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
