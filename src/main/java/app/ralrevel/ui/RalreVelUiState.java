/*
 * Immutable state of the record graph screen. The constructor stores eleven inputs and derives
 * three more values from them: the request headers carrying the token, whether a non-empty token
 * exists, and whether the member section shows. copy always goes through that constructor, so the
 * derived values always match the stored fields. equals, hashCode and toString cover only the
 * eleven inputs.
 */
package app.ralrevel.ui;

import java.util.Map;

import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.text.MessageFormatter;
import app.util.ErrorFactory;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RalreVelUiState {
    public final boolean isLoading;
    public final String accessToken;
    public final UserParcelable member;
    public final boolean shouldShowErrorModal;

    public final boolean isConnected;

    public final boolean shouldShowErrorPage;
    public final boolean isWebViewVisible;
    public final boolean transitionToSyriNor;
    public final boolean transitionToSyriNorReservationInfo;

    /**
     * The graph view model fills this from a history's historyId.
     */
    public final Long hospitalId;
    public final boolean shouldReload;

    public final Map<String, String> requestHeaders;
    /**
     * True only when the token header is present and non-empty.
     */
    public final boolean hasAccessToken;
    /**
     * False for Me and for a child OtherUserItem; true for any other member, including null.
     */
    public final boolean showsMemberSection;

    /**
     * No argument is null-checked, so accessToken, member and hospitalId may all be null.
     */
    public RalreVelUiState(boolean isLoading, String accessToken, UserParcelable member, boolean shouldShowErrorModal, boolean isConnected, boolean shouldShowErrorPage, boolean isWebViewVisible, boolean transitionToSyriNor, boolean transitionToSyriNorReservationInfo, Long hospitalId, boolean shouldReload) {
        this.isLoading = isLoading;

        this.accessToken = accessToken;
        this.member = member;

        this.shouldShowErrorModal = shouldShowErrorModal;
        this.isConnected = isConnected;

        this.shouldShowErrorPage = shouldShowErrorPage;
        this.isWebViewVisible = isWebViewVisible;
        this.transitionToSyriNor = transitionToSyriNor;
        this.transitionToSyriNorReservationInfo = transitionToSyriNorReservationInfo;
        this.hospitalId = hospitalId;
        this.shouldReload = shouldReload;

        // Requests for a family member also carry that member's user id
        if (member instanceof Me) {
            // A null accessToken is stored as a null header value.
            this.requestHeaders = MapsKt.mapOf(new Pair<>("X-mysos-token", accessToken));
        } else {
            // Any member that is not Me, null included, gets the family header. A null member or
            // user makes String.valueOf produce the text "null" as that header's value.
            UserProfile user = member != null ? member.getUser() : null;
            this.requestHeaders = MapsKt.mapOf(
                new Pair<>("X-mysos-token", accessToken),
                new Pair<>("X-family-userid", String.valueOf(user != null ? user.userId : null))
            );
        }

        // Example: a token of "" gives an empty header and false, null gives a null header and
        // false, and "abc" gives true.
        String tokenHeader = this.requestHeaders.get("X-mysos-token");
        boolean hasToken = false;
        if (tokenHeader != null) {
             hasToken = tokenHeader.length() != 0;
        }
        this.hasAccessToken = hasToken;

        boolean isMe = member instanceof Me;
        boolean showsMemberSection = !isMe;

        // Children are kept out of the member section even though they are not Me.
        if (showsMemberSection && member instanceof OtherUserItem) {
             if (((OtherUserItem) member).isChild) {
                 showsMemberSection = false;
             }
        }
        this.showsMemberSection = showsMemberSection;
    }

    /**
     * Each mask bit set keeps the original field; a cleared bit takes the passed value. Bits in
     * field order: 1 isLoading, 2 accessToken, 4 member, 8 shouldShowErrorModal, 16 isConnected,
     * 32 shouldShowErrorPage, 64 isWebViewVisible, 128 transitionToSyriNor, 256
     * transitionToSyriNorReservationInfo, 512 hospitalId, 1024 shouldReload. Mask 2047
     * copies everything.
     */
    public static RalreVelUiState copy(RalreVelUiState orig, boolean isLoading, String accessToken, UserParcelable member, boolean shouldShowErrorModal, boolean isConnected, boolean shouldShowErrorPage, boolean isWebViewVisible, boolean transitionToSyriNor, boolean transitionToSyriNorReservationInfo, Long hospitalId, boolean shouldReload, int mask) {
        // Example: mask 2031 has every bit set except 16, so only isConnected comes from the
        // argument list.
        if ((mask & 1) != 0) isLoading = orig.isLoading;
        if ((mask & 2) != 0) accessToken = orig.accessToken;
        if ((mask & 4) != 0) member = orig.member;
        if ((mask & 8) != 0) shouldShowErrorModal = orig.shouldShowErrorModal;
        if ((mask & 16) != 0) isConnected = orig.isConnected;
        if ((mask & 32) != 0) shouldShowErrorPage = orig.shouldShowErrorPage;
        if ((mask & 64) != 0) isWebViewVisible = orig.isWebViewVisible;
        if ((mask & 128) != 0) transitionToSyriNor = orig.transitionToSyriNor;
        if ((mask & 256) != 0) transitionToSyriNorReservationInfo = orig.transitionToSyriNorReservationInfo;
        if ((mask & 512) != 0) hospitalId = orig.hospitalId;
        if ((mask & 1024) != 0) shouldReload = orig.shouldReload;

        // Built through the constructor, so requestHeaders, hasAccessToken and showsMemberSection
        // are recomputed for the new values.
        return new RalreVelUiState(isLoading, accessToken, member, shouldShowErrorModal, isConnected, shouldShowErrorPage, isWebViewVisible, transitionToSyriNor, transitionToSyriNorReservationInfo, hospitalId, shouldReload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RalreVelUiState)) return false;

        RalreVelUiState state = (RalreVelUiState) other;
        // The inputs are compared in declaration order, and the derived values are skipped.
        if (this.isLoading != state.isLoading) return false;
        // Reference fields use null-tolerant equality, so two nulls match.
        if (!Intrinsics.areEqual(this.accessToken, state.accessToken)) return false;
        if (!Intrinsics.areEqual(this.member, state.member)) return false;
        if (this.shouldShowErrorModal != state.shouldShowErrorModal) return false;
        if (this.isConnected != state.isConnected) return false;
        if (this.shouldShowErrorPage != state.shouldShowErrorPage) return false;
        if (this.isWebViewVisible != state.isWebViewVisible) return false;
        if (this.transitionToSyriNor != state.transitionToSyriNor) return false;
        if (this.transitionToSyriNorReservationInfo != state.transitionToSyriNorReservationInfo) return false;
        if (!Intrinsics.areEqual(this.hospitalId, state.hospitalId)) return false;
        return this.shouldReload == state.shouldReload;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same inputs as equals, with 0 standing in for a null
        // accessToken, member or hospitalId.
        int h = Boolean.hashCode(this.isLoading) * 31;

        int tokenHash = 0;
        if (this.accessToken != null) {
            tokenHash = this.accessToken.hashCode();
        }
        h += tokenHash;
        h *= 31;

        int memberHash = 0;
        if (this.member != null) {
            memberHash = this.member.hashCode();
        }
        h += memberHash;
        h *= 31;

        // The six middle booleans are folded in through ErrorFactory.combineHash with factor 31.
        h = ErrorFactory.combineHash(h, this.shouldShowErrorModal, 31);
        h = ErrorFactory.combineHash(h, this.isConnected, 31);
        h = ErrorFactory.combineHash(h, this.shouldShowErrorPage, 31);
        h = ErrorFactory.combineHash(h, this.isWebViewVisible, 31);
        h = ErrorFactory.combineHash(h, this.transitionToSyriNor, 31);
        h = ErrorFactory.combineHash(h, this.transitionToSyriNorReservationInfo, 31);

        int idHash = 0;
        if (this.hospitalId != null) {
            idHash = this.hospitalId.hashCode();
        }
        h += idHash;
        h *= 31;

        // shouldReload is added last, with no further multiply.
        return Boolean.hashCode(this.shouldReload) + h;
    }

    @Override
    public String toString() {
        // Lists the eleven inputs in declaration order, without the derived values.
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", member=");
        sb.append(this.member);
        sb.append(", shouldShowErrorModal=");
        sb.append(this.shouldShowErrorModal);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", shouldShowErrorPage=");
        sb.append(this.shouldShowErrorPage);
        sb.append(", isWebViewVisible=");
        sb.append(this.isWebViewVisible);
        sb.append(", transitionToSyriNor=");
        sb.append(this.transitionToSyriNor);
        sb.append(", transitionToSyriNorReservationInfo=");
        sb.append(this.transitionToSyriNorReservationInfo);
        sb.append(", hospitalId=");
        sb.append(this.hospitalId);
        sb.append(", shouldReload=");
        return MessageFormatter.appendValue(sb, this.shouldReload, ")");
    }
}
