/*
 * Holds one immutable snapshot of the screen's UI flags, access token, member and one-time key,
 * plus values the constructor derives from them: request headers, a key query string and three
 * booleans. A change is made by building a new instance through copy, whose bitmask picks which of
 * the ten constructor arguments keep their old value. equals, hashCode and toString cover only
 * those ten arguments and leave the derived fields out.
 */
package app.jallebex;

import app.callbacks.ArgChecker;

import intrinsics.Intrinsics;

import java.util.Arrays;
import java.util.Map;

import core.Pair2;

import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;

import hashing.ErrorFactory;

import collections.MapFactory;

/**
 * UIの状態を管理するデータクラスです。
 *
 * @property isLoading スクリーン全体のローディング表示。
 * @property isConnected ネットワークの有無。
 * @property member メンバー。
 * @property accessToken アクセストークン。
 * @property isWebViewVisible WebViewの表示・非表示の切替。
 * @property shouldShowErrorPage エラー画面の表示。
 * @property shouldShowErrorModal エラーアラートの表示。
 * @property shouldShowFenraLiaPage マイナポータル用の画面の表示・非表示の切替。
 * @property onetimeKey ワンタイムキー。
 * @property shouldReload 再読み込みをするかどうかを制御します。
 */
public final class JalleBexUiState {
    public final boolean hasFamilyUserId;
    public final boolean isConnected;
    /**
     * True when member is a Me, or an OtherUserItem whose isKodomo is set; false for a null member
     * and for any other member type.
     */
    public final boolean isDirectlyLinked;
    public final boolean isLoading;
    public final boolean isWebViewVisible;
    public final boolean shouldReload;
    public final boolean shouldShowErrorModal;
    public final boolean shouldShowErrorPage;
    public final boolean shouldShowFenraLiaPage;
    public final String accessToken;
    public final String onetimeKey;
    public final UserParcelable member;
    /**
     * Built once from onetimeKey: for key "abc" it is "?key=abc", and a null key gives "?key=null"
     * because String.format prints null as that text.
     */
    public final String keyQuery;
    /**
     * Raw Map with String keys and values; hasAccessToken and the family user id check read their
     * values back from this map rather than from the constructor arguments.
     */
    public final Map headers;
    public final boolean hasAccessToken;

    /**
     * Stores the ten arguments as given, with no null checks, then derives headers,
     * hasAccessToken, hasFamilyUserId, isDirectlyLinked and keyQuery from them; these fields are
     * final, so changing them means building a new state.
     */
    public JalleBexUiState(
            boolean isLoading,
            String accessToken,
            UserParcelable member,
            boolean shouldShowErrorModal,
            boolean isConnected,
            boolean shouldShowErrorPage,
            boolean isWebViewVisible,
            boolean shouldShowFenraLiaPage,
            String onetimeKey,
            boolean shouldReload) {
        this.isLoading = isLoading;
        this.accessToken = accessToken;
        this.member = member;
        this.shouldShowErrorModal = shouldShowErrorModal;
        this.isConnected = isConnected;
        this.shouldShowErrorPage = shouldShowErrorPage;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowFenraLiaPage = shouldShowFenraLiaPage;
        this.onetimeKey = onetimeKey;
        this.shouldReload = shouldReload;
        UserProfile profile;
        // A Me member gets a one-entry map holding only X-mysos-token. Any other member, including
        // null, also gets X-family-userid, and when the member or its profile is null that entry
        // is String.valueOf(null), the four-letter text "null".
        Map headerMap = member instanceof Me
                ? MapFactory.singletonMap(new Pair2("X-mysos-token", accessToken))
                : MapFactory.mapOf(
                        new Pair2("X-mysos-token", accessToken),
                        new Pair2(
                                "X-family-userid",
                                String.valueOf(member != null && (profile = member.getProfile()) != null ? profile.userId : null)));
        this.headers = headerMap;
        String token = (String) headerMap.get("X-mysos-token");
        // False for a null or empty token and true otherwise; with accessToken "t1" it is true.
        this.hasAccessToken = (token == null || token.isEmpty()) ? false : true;
        String familyUserId = (String) this.headers.get("X-family-userid");
        this.hasFamilyUserId = familyUserId == null || familyUserId.isEmpty();
        this.isDirectlyLinked = (member instanceof Me)
                || ((member instanceof OtherUserItem) && ((OtherUserItem) member).isKodomo);
        this.keyQuery = String.format("?key=%s", Arrays.copyOf(new Object[]{onetimeKey}, 1));
    }

    /**
     * Each set bit in i keeps the old value, and each clear bit takes the argument. Bit order: 1
     * isLoading, 2 accessToken, 4 member, 8 shouldShowErrorModal, 16 isConnected, 32
     * shouldShowErrorPage, 64 isWebViewVisible, 128 shouldShowFenraLiaPage, 256 onetimeKey, 512
     * shouldReload.
     */
    public static JalleBexUiState copy(
            JalleBexUiState jalleBexUiState,
            boolean isLoading,
            String accessToken,
            UserParcelable member,
            boolean shouldShowErrorModal,
            boolean isConnected,
            boolean shouldShowErrorPage,
            boolean isWebViewVisible,
            boolean shouldShowFenraLiaPage,
            String onetimeKey,
            boolean shouldReload,
            int i) {
        // Example: i = 1022 (every bit but 1) keeps nine old values and takes only the isLoading
        // argument. The other arguments are ignored, so callers pass placeholders for them.
        return new JalleBexUiState(
                (i & 1) != 0 ? jalleBexUiState.isLoading : isLoading,
                (i & 2) != 0 ? jalleBexUiState.accessToken : accessToken,
                (i & 4) != 0 ? jalleBexUiState.member : member,
                (i & 8) != 0 ? jalleBexUiState.shouldShowErrorModal : shouldShowErrorModal,
                (i & 16) != 0 ? jalleBexUiState.isConnected : isConnected,
                (i & 32) != 0 ? jalleBexUiState.shouldShowErrorPage : shouldShowErrorPage,
                (i & 64) != 0 ? jalleBexUiState.isWebViewVisible : isWebViewVisible,
                (i & 128) != 0 ? jalleBexUiState.shouldShowFenraLiaPage : shouldShowFenraLiaPage,
                (i & 256) != 0 ? jalleBexUiState.onetimeKey : onetimeKey,
                (i & 512) != 0 ? jalleBexUiState.shouldReload : shouldReload);
    }

    /**
     * Compares the ten constructor fields in constructor order: booleans with ==, and the token,
     * member and key through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalleBexUiState)) {
            return false;
        }
        JalleBexUiState jalleBexUiState = (JalleBexUiState) obj;
        return this.isLoading == jalleBexUiState.isLoading
                && Intrinsics.areEqual(this.accessToken, jalleBexUiState.accessToken)
                && Intrinsics.areEqual(this.member, jalleBexUiState.member)
                && this.shouldShowErrorModal == jalleBexUiState.shouldShowErrorModal
                && this.isConnected == jalleBexUiState.isConnected
                && this.shouldShowErrorPage == jalleBexUiState.shouldShowErrorPage
                && this.isWebViewVisible == jalleBexUiState.isWebViewVisible
                && this.shouldShowFenraLiaPage == jalleBexUiState.shouldShowFenraLiaPage
                && Intrinsics.areEqual(this.onetimeKey, jalleBexUiState.onetimeKey)
                && this.shouldReload == jalleBexUiState.shouldReload;
    }

    /**
     * Folds the same ten fields as equals, in the same order, multiplying by 31 between steps,
     * with a null token, member or key adding 0. The five middle booleans go through
     * ErrorFactory.combineBoolean, and the first and last go through Boolean.hashCode.
     */
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(isLoading) * 31;
        String token = this.accessToken;
        int tokenHash = (loadingHash + (token == null ? 0 : token.hashCode())) * 31;
        UserParcelable memberValue = this.member;
        int flagsHash = ErrorFactory.combineBoolean(
                ErrorFactory.combineBoolean(
                        ErrorFactory.combineBoolean(
                                ErrorFactory.combineBoolean(
                                        ErrorFactory.combineBoolean(
                                                (tokenHash + (memberValue == null ? 0 : memberValue.hashCode())) * 31,
                                                shouldShowErrorModal,
                                                31),
                                        isConnected,
                                        31),
                                shouldShowErrorPage,
                                31),
                        isWebViewVisible,
                        31),
                shouldShowFenraLiaPage,
                31);
        String key = this.onetimeKey;
        return Boolean.hashCode(shouldReload) + ((flagsHash + (key != null ? key.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text starts with "UiState(" and lists only the ten constructor fields, with the
        // access token and one-time key printed as they are.
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(isLoading);
        sb.append(", accessToken=");
        sb.append(accessToken);
        sb.append(", member=");
        sb.append(member);
        sb.append(", shouldShowErrorModal=");
        sb.append(shouldShowErrorModal);
        sb.append(", isConnected=");
        // Each ArgChecker.appendPair call gets two flag values along with the labels that follow
        // them, which continues the label-then-value sequence.
        ArgChecker.appendPair(sb, isConnected, ", shouldShowErrorPage=", shouldShowErrorPage, ", isWebViewVisible=");
        ArgChecker.appendPair(sb, isWebViewVisible, ", shouldShowFenraLiaPage=", shouldShowFenraLiaPage, ", onetimeKey=");
        sb.append(onetimeKey);
        sb.append(", shouldReload=");
        sb.append(shouldReload);
        sb.append(")");
        return sb.toString();
    }
}
