/*
 * Immutable snapshot of one screen's state: nine values are passed in, and four more are derived
 * in the constructor from the access token and the selected member. The derived headers map
 * carries the token and, for members other than the user themself, a family user id; the other
 * derived flags are read back from that map and from the member's type. copy$default builds a
 * changed snapshot by keeping fields according to mask bits and runs the constructor again, so the
 * derived fields always match the inputs.
 */
package raldenex;

import java.util.Map;

import app.callbacks.ArgChecker;
import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;
import util.ErrorFactory;

public final class UiState {
    public final String accessToken;
    public final boolean hasAccessToken;
    public final boolean isFamilyUserIdEmpty;
    public final Map headers;
    public final boolean isConnected;
    public final boolean isFamilyOwner;
    public final boolean isLoading;
    public final boolean isWebViewVisible;
    public final UserParcelable member;
    public final boolean shouldReload;
    public final boolean shouldShowErrorModal;
    public final boolean shouldShowErrorPage;
    public final boolean shouldShowSelectRegisterActionBottomSheet;

    public UiState(boolean z10, String str, UserParcelable userParcelable, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16) {
        this.isLoading = z10;
        this.accessToken = str;
        this.member = userParcelable;
        this.shouldShowErrorModal = z11;
        this.isConnected = z12;
        this.shouldShowErrorPage = z13;
        this.isWebViewVisible = z14;
        this.shouldShowSelectRegisterActionBottomSheet = z15;
        this.shouldReload = z16;
        // Request headers: the token only for the user themself, plus the family user id for other members.
        Map hashMapE;
        if (userParcelable instanceof Me) {
            hashMapE = nm.v_2.d(new Pair("X-mysos-token", str));
        } else {
            Pair pair2 = new Pair("X-mysos-token", str);
            UserProfile user = userParcelable != null ? userParcelable.getUser() : null;
            // The family header value is the string form of the user's userId, taken from the
            // member's user when both exist.
            hashMapE = nm.v_2.e(new Pair[]{pair2, new Pair("X-family-userid", String.valueOf(user != null ? user.userId : null))});
        }
        this.headers = hashMapE;
        CharSequence str2 = (CharSequence) hashMapE.get("X-mysos-token");
        // True only for a token that is present and non-empty; a null or empty accessToken gives
        // false.
        this.hasAccessToken = !(str2 == null || str2.length() == 0);
        CharSequence str3 = (CharSequence) hashMapE.get("X-family-userid");
        // True when the family header is missing or empty, decided by looking up the key rather
        // than by checking the member's type.
        this.isFamilyUserIdEmpty = str3 == null || str3.length() == 0;
        // True for Me, or for an OtherUserItem whose isChild is set; a null member or any other
        // type gives false.
        this.isFamilyOwner = (userParcelable instanceof Me) || ((userParcelable instanceof OtherUserItem) && ((OtherUserItem) userParcelable).isChild);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static UiState copy$default(UiState uiState, boolean z10, String str, UserParcelable userParcelable, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, int i10) {
        // Example: mask 495 sets every bit but 16, so only isConnected comes from z12 and the
        // other eight values come from uiState.
        boolean z17 = (i10 & 1) != 0 ? uiState.isLoading : z10;
        String str2 = (i10 & 2) != 0 ? uiState.accessToken : str;
        UserParcelable userParcelable2 = (i10 & 4) != 0 ? uiState.member : userParcelable;
        boolean z18 = (i10 & 8) != 0 ? uiState.shouldShowErrorModal : z11;
        boolean z19 = (i10 & 16) != 0 ? uiState.isConnected : z12;
        boolean z20 = (i10 & 32) != 0 ? uiState.shouldShowErrorPage : z13;
        boolean z21 = (i10 & 64) != 0 ? uiState.isWebViewVisible : z14;
        boolean z22 = (i10 & 128) != 0 ? uiState.shouldShowSelectRegisterActionBottomSheet : z15;
        boolean z23 = (i10 & 256) != 0 ? uiState.shouldReload : z16;
        // With mask 0 no field of uiState is read, so getClass() is what rejects a null uiState
        // with a NullPointerException.
        uiState.getClass();
        return new UiState(z17, str2, userParcelable2, z18, z19, z20, z21, z22, z23);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Only the nine constructor inputs are compared; headers and the derived flags are left
        // out because the constructor computes them from those inputs.
        return this.isLoading == uiState.isLoading && Intrinsics.areEqual(this.accessToken, uiState.accessToken) && Intrinsics.areEqual(this.member, uiState.member) && this.shouldShowErrorModal == uiState.shouldShowErrorModal && this.isConnected == uiState.isConnected && this.shouldShowErrorPage == uiState.shouldShowErrorPage && this.isWebViewVisible == uiState.isWebViewVisible && this.shouldShowSelectRegisterActionBottomSheet == uiState.shouldShowSelectRegisterActionBottomSheet && this.shouldReload == uiState.shouldReload;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.isLoading) * 31;
        String str = this.accessToken;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        UserParcelable userParcelable = this.member;
        // The hash covers the same nine inputs in declaration order, multiplying by 31 at each
        // step; a null token or member adds 0.
        return Boolean.hashCode(this.shouldReload) + ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash((iHashCode2 + (userParcelable != null ? userParcelable.hashCode() : 0)) * 31, this.shouldShowErrorModal, 31), this.isConnected, 31), this.shouldShowErrorPage, 31), this.isWebViewVisible, 31), this.shouldShowSelectRegisterActionBottomSheet, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UiState(isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", accessToken=");
        sb2.append(this.accessToken);
        sb2.append(", member=");
        sb2.append(this.member);
        sb2.append(", shouldShowErrorModal=");
        sb2.append(this.shouldShowErrorModal);
        sb2.append(", isConnected=");
        // The helpers append the remaining flags and their labels in field order.
        ArgChecker.appendFlags(sb2, this.isConnected, ", shouldShowErrorPage=", this.shouldShowErrorPage, ", isWebViewVisible=");
        ArgChecker.appendFlags(sb2, this.isWebViewVisible, ", shouldShowSelectRegisterActionBottomSheet=", this.shouldShowSelectRegisterActionBottomSheet, ", shouldReload=");
        return MessageFormatter.appendAndBuild(sb2, this.shouldReload, ")");
    }
}
