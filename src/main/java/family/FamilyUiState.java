/*
 * Holds the family registration screen's state as an immutable value. Fields cover loading, the
 * family list, the user id and name, whether the register bottom sheet shows, the country, and two
 * navigation flags. hasEmptyList and hasCountry are computed once in the constructor and are not
 * compared or hashed. The copy method builds updated states. Bits set in its mask keep the old
 * field, but the list always carries over unchanged, and the two navigation flags become true
 * whenever their bit is clear.
 */
package family;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.health.Country;

import n.ErrorFactory;

public final class FamilyUiState {
    public final boolean isLoading;
    public final List familyList;
    public final Long userId;
    public final String userName;
    public final boolean showRegisterFamilyBottomSheet;
    public final Country country;
    public final boolean navigateBack;
    public final boolean navigateHome;
    public final boolean hasEmptyList;
    public final boolean hasCountry;

    /**
     * Bit 0x2 drops the list and bit 0x10 turns the bottom sheet off; every other field gets its
     * default. For example, mask 0x2 gives a null list with the sheet shown, and mask 0x12 gives a
     * null list with the sheet hidden.
     */
    public FamilyUiState(final int mask, final List familyList) {
        this(false, (mask & 0x2) != 0x0 ? null : familyList, null, null, (mask & 0x10) == 0x0, null, false, false);
    }

    public FamilyUiState(final boolean isLoading, final List familyList, final Long userId, final String userName, final boolean showRegisterFamilyBottomSheet, final Country country, final boolean navigateBack, final boolean navigateHome) {
        this.isLoading = isLoading;
        this.familyList = familyList;
        this.userId = userId;
        this.userName = userName;
        this.showRegisterFamilyBottomSheet = showRegisterFamilyBottomSheet;
        this.country = country;
        this.navigateBack = navigateBack;
        this.navigateHome = navigateHome;
        // The result is true only for a non-null, empty list. A null list and a list with items
        // both give false.
        int hasEmptyList = 0;
        emptyCheck:
        {
            if (familyList != null) {
                hasEmptyList = (familyList.isEmpty() ? 1 : 0);
                if (hasEmptyList != 0) {
                    break emptyCheck;
                }
            }
            hasEmptyList = 0;
        }
        this.hasEmptyList = (hasEmptyList != 0);
        // The result is true only when a country is present and its isJapan returns true; a null
        // country gives false.
        boolean hasCountry = false;
        countryCheck:
        {
            if (country != null) {
                hasCountry = country.isJapan();
                if (hasCountry) {
                    break countryCheck;
                }
            }
            hasCountry = false;
        }
        this.hasCountry = hasCountry;
    }

    /**
     * A set bit keeps the original field and a clear bit takes the argument. Bit 0x1 covers
     * isLoading, 0x4 userId, 0x8 userName, 0x10 the sheet and 0x20 country. For example, mask
     * 0x17C keeps everything except isLoading, which comes from the argument. The derived fields
     * are recomputed by the constructor.
     */
    public static FamilyUiState copy(final FamilyUiState familyUiState, final boolean isLoading, final Long userId, final String userName, final boolean showRegisterFamilyBottomSheet, final Country country, final int mask) {
        boolean newIsLoading;
        if ((mask & 0x1) != 0x0) {
            newIsLoading = familyUiState.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        // There is no list parameter, so a copy always shares the original list.
        final List familyList = familyUiState.familyList;
        Long newUserId;
        if ((mask & 0x4) != 0x0) {
            newUserId = familyUiState.userId;
        } else {
            newUserId = userId;
        }
        String newUserName;
        if ((mask & 0x8) != 0x0) {
            newUserName = familyUiState.userName;
        } else {
            newUserName = userName;
        }
        boolean newShowRegisterFamilyBottomSheet;
        if ((mask & 0x10) != 0x0) {
            newShowRegisterFamilyBottomSheet = familyUiState.showRegisterFamilyBottomSheet;
        } else {
            newShowRegisterFamilyBottomSheet = showRegisterFamilyBottomSheet;
        }
        Country newCountry;
        if ((mask & 0x20) != 0x0) {
            newCountry = familyUiState.country;
        } else {
            newCountry = country;
        }
        // Bits 0x40 and 0x100 work differently from the others. When a bit is clear, its
        // navigation flag becomes true, since there is no argument to take.
        boolean navigateBack;
        if ((mask & 0x40) != 0x0) {
            navigateBack = familyUiState.navigateBack;
        } else {
            navigateBack = true;
        }
        boolean navigateHome;
        if ((mask & 0x100) != 0x0) {
            navigateHome = familyUiState.navigateHome;
        } else {
            navigateHome = true;
        }
        return new FamilyUiState(newIsLoading, familyList, newUserId, newUserName, newShowRegisterFamilyBottomSheet, newCountry, navigateBack, navigateHome);
    }

    @Override
    public boolean equals(final Object o) {
        // Compares the eight stored inputs; hasEmptyList and hasCountry are left out because they
        // follow from the list and country.
        if (this != o) {
            if (!(o instanceof FamilyUiState)) {
                return false;
            }
            final FamilyUiState familyUiState = (FamilyUiState) o;
            if (this.isLoading != familyUiState.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.familyList, familyUiState.familyList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, familyUiState.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, familyUiState.userName)) {
                return false;
            }
            if (this.showRegisterFamilyBottomSheet != familyUiState.showRegisterFamilyBottomSheet) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, familyUiState.country)) {
                return false;
            }
            if (this.navigateBack != familyUiState.navigateBack) {
                return false;
            }
            if (this.navigateHome != familyUiState.navigateHome) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int hashCode = Boolean.hashCode(this.isLoading);
        final List familyList = this.familyList;
        int countryHash = 0;
        int hashCode2;
        if (familyList == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = familyList.hashCode();
        }
        final int combined = (hashCode * 31 + hashCode2) * 31;
        int hashCode3;
        if (this.userId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.userId.hashCode();
        }
        int hashCode4;
        if (this.userName == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.userName.hashCode();
        }
        // Null list, userId, userName and country each contribute 0. The fields are mixed in
        // constructor order with multiplier 31.
        final int hashCodeBoolean = ErrorFactory.hashCombineBoolean(((combined + hashCode3) * 31 + hashCode4) * 31, this.showRegisterFamilyBottomSheet, 31);
        final Country country = this.country;
        if (country != null) {
            countryHash = country.hashCode();
        }
        // A constant false is mixed in between navigateBack and navigateHome. This matches the
        // fixed navigateNext=false that toString prints.
        return Boolean.hashCode(this.navigateHome) + ErrorFactory.hashCombineBoolean(ErrorFactory.hashCombineBoolean((hashCodeBoolean + countryHash) * 31, this.navigateBack, 31), false, 31);
    }

    @Override
    public String toString() {
        // The text begins with UiState( rather than the class name, and includes the derived
        // fields only through their inputs.
        final StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", familyList=");
        sb.append((Object) this.familyList);
        sb.append(", userId=");
        sb.append((Object) this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", showRegisterFamilyBottomSheet=");
        sb.append(this.showRegisterFamilyBottomSheet);
        sb.append(", country=");
        sb.append((Object) this.country);
        sb.append(", navigateBack=");
        sb.append(this.navigateBack);
        sb.append(", navigateNext=false, navigateHome=");
        sb.append(this.navigateHome);
        sb.append(")");
        return sb.toString();
    }
}
