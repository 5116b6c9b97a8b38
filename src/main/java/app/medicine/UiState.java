/*
 * Holds one immutable screen state: an access token, a medicine name and type, and two flags. At
 * construction it also builds a headers map keyed by the token header and sets hasAccessToken from
 * it. equals and hashCode compare only the five constructor values, so headers and hasAccessToken
 * do not take part. copy$default builds a changed state through the constructor, so the derived
 * fields are always rebuilt.
 */
package app.medicine;

import app.format.MessageFormatter;
import app.hash.ErrorFactory;
import app.text.StringBuilders;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UiState {
    public final String accessToken;
    public final boolean hasAccessToken;
    public final Map headers;
    public final String medicineName;
    public final int medicineType;
    public final boolean shouldExecGetMedicineName;
    public final boolean shouldNavigationBack;

    /**
     * Parameter order puts medicineType before medicineName, unlike the field order. Callers,
     * copy$default included, must pass them in this order.
     */
    public UiState(String accessToken, int medicineType, String medicineName, boolean shouldExecGetMedicineName, boolean shouldNavigationBack) {
        this.accessToken = accessToken;
        this.medicineName = medicineName;
        this.medicineType = medicineType;
        this.shouldExecGetMedicineName = shouldExecGetMedicineName;
        this.shouldNavigationBack = shouldNavigationBack;
        // headers is built from a single pair, and the token is then read back from it under the
        // same key. hasAccessToken is true only if that lookup gives a non-empty sequence. For
        // example, "abc" gives true, while "" or null gives false.
        this.headers = nm.v_2.d(new Pair("X-mysos-token", accessToken));
        CharSequence charSequence = (CharSequence) this.headers.get("X-mysos-token");
        this.hasAccessToken = !(charSequence == null || charSequence.length() == 0);
    }

    /**
     * Bit 1 keeps the old accessToken, otherwise str is used. Bit 8 keeps the old
     * shouldExecGetMedicineName, otherwise z. Bit 16 keeps the old shouldNavigationBack, otherwise
     * it becomes true. Name and type are always kept. For example, i = 1 with z = false keeps the
     * token and sets shouldExecGetMedicineName to false and shouldNavigationBack to true.
     */
    public static UiState copy$default(UiState uiState, String str, boolean z, int i) {
        String str3 = (i & 1) != 0 ? uiState.accessToken : str;
        String str4 = uiState.medicineName;
        int i3 = uiState.medicineType;
        boolean z3 = (i & 8) != 0 ? uiState.shouldExecGetMedicineName : z;
        boolean z2 = (i & 16) != 0 ? uiState.shouldNavigationBack : true;
        return new UiState(str3, i3, str4, z3, z2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!Intrinsics.areEqual(this.accessToken, uiState.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineName, uiState.medicineName)) {
            return false;
        }
        if (this.medicineType != uiState.medicineType) {
            return false;
        }
        if (this.shouldExecGetMedicineName != uiState.shouldExecGetMedicineName) {
            return false;
        }
        return this.shouldNavigationBack == uiState.shouldNavigationBack;
    }

    public int hashCode() {
        String str = this.accessToken;
        // Folds the fields with a multiplier of 31 in the same order equals checks them, counting
        // a null token as 0.
        int iCombineString = ErrorFactory.combineString((str == null ? 0 : str.hashCode()) * 31, this.medicineName, 31);
        int iCombineBoolean = ErrorFactory.combineBoolean(ErrorFactory.combineInt(this.medicineType, iCombineString, 31), this.shouldExecGetMedicineName, 31);
        return Boolean.hashCode(this.shouldNavigationBack) + iCombineBoolean;
    }

    public String toString() {
        // Lists the five compared fields. headers, and the token placed inside it, are left out.
        return MessageFormatter.appendValue(StringBuilders.start("UiState(accessToken=", this.accessToken, ", medicineName=", this.medicineName, ", medicineType=").append(this.medicineType).append(", shouldExecGetMedicineName=").append(this.shouldExecGetMedicineName).append(", shouldNavigationBack="), this.shouldNavigationBack, ")");
    }
}
