/*
 * Immutable state for a user's vaccine-history screen: ids, name, the loaded record, the family
 * type and a loading flag. isChild is derived once from familyType in the constructor.
 * copy$default builds a new instance to swap the record or the loading flag. equals, hashCode and
 * toString cover the six constructor values but not isChild, which follows from familyType.
 */
package app.navigation;

import app.health.VaccineHistory;
import app.text.MessageFormatter;
import cn.k;

public final class VaccineHistoryUiState {
    public final Long userId;
    public final String userName;
    public final Long vaccineHistoryId;
    public final VaccineHistory vaccineHistory;
    public final String familyType;
    /**
     * True for any familyType other than exactly "PARENT", null included. "PARENT" gives false,
     * while "parent" or null gives true.
     */
    public final boolean isChild;
    public final boolean isLoading;

    public VaccineHistoryUiState(Long userId, String userName, Long vaccineHistoryId, VaccineHistory vaccineHistory, String familyType, boolean isLoading) {
        this.userId = userId;
        this.userName = userName;
        this.vaccineHistoryId = vaccineHistoryId;
        this.vaccineHistory = vaccineHistory;
        this.familyType = familyType;
        this.isLoading = isLoading;
        // Calls equals on the literal, so a null familyType yields true instead of throwing.
        this.isChild = !"PARENT".equals(familyType);
    }

    /**
     * Only bit 8 of i is checked. When it is set, the existing record is kept and the argument is
     * ignored; otherwise the argument replaces it. isLoading always comes from the argument, so
     * with i = 8 and isLoading true the copy differs only in its loading flag.
     */
    public static VaccineHistoryUiState copy$default(VaccineHistoryUiState vaccineHistoryUiState, VaccineHistory vaccineHistory, boolean isLoading, int i) {
        if ((i & 8) != 0) {
            vaccineHistory = vaccineHistoryUiState.vaccineHistory;
        }
        return new VaccineHistoryUiState(vaccineHistoryUiState.userId, vaccineHistoryUiState.userName, vaccineHistoryUiState.vaccineHistoryId, vaccineHistory, vaccineHistoryUiState.familyType, isLoading);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (p0 instanceof VaccineHistoryUiState) {
                VaccineHistoryUiState vaccineHistoryUiState = (VaccineHistoryUiState) p0;
                // isChild is left out because equal familyType values always produce equal isChild
                // values.
                if (!k.a(this.userId, vaccineHistoryUiState.userId) || !k.a(this.userName, vaccineHistoryUiState.userName) || !k.a(this.vaccineHistoryId, vaccineHistoryUiState.vaccineHistoryId) || !k.a(this.vaccineHistory, vaccineHistoryUiState.vaccineHistory) || !k.a(this.familyType, vaccineHistoryUiState.familyType) || this.isLoading != vaccineHistoryUiState.isLoading) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.vaccineHistoryId;
        int iHashCode3 = (iHashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        VaccineHistory vaccineHistory = this.vaccineHistory;
        int iHashCode4 = (iHashCode3 + (vaccineHistory == null ? 0 : vaccineHistory.hashCode())) * 31;
        String str2 = this.familyType;
        // Folds each field in with multiplier 31, counting nulls as 0. It covers the same fields
        // equals compares, so equal states hash alike.
        return Boolean.hashCode(this.isLoading) + ((iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        Long l = this.userId;
        String str = this.userName;
        Long l2 = this.vaccineHistoryId;
        VaccineHistory vaccineHistory = this.vaccineHistory;
        String str2 = this.familyType;
        boolean z = this.isLoading;
        // The builder from MessageFormatter.start is extended field by field, with "UiState(" as
        // the label passed first. isChild is not printed.
        StringBuilder sbStart = MessageFormatter.start("UiState(userId=", l, ", userName=", str, ", vaccineHistoryId=");
        sbStart.append(l2);
        sbStart.append(", vaccineHistory=");
        sbStart.append(vaccineHistory);
        sbStart.append(", familyType=");
        sbStart.append(str2);
        sbStart.append(", isLoading=");
        sbStart.append(z);
        sbStart.append(")");
        return sbStart.toString();
    }
}
